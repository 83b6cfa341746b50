/*
 * Builds one evaluation tree from a flat infix sequence of expression nodes. parse rejects node
 * kinds that BinaryOperator.isIllegal flags, then reduce folds binary operators into BinaryNode
 * subclasses one priority level at a time, foldTernary turns the remaining question-mark and colon
 * markers into TernaryNode, and exactly one node must remain. The source text before position
 * serves only as the message of IllegalArgumentException. isTruthy stands apart and maps any value
 * to a boolean.
 */
package rule.engine.core.script.expr.parser;

import app.rule.expr.engine.core.kind.BinaryOperator;
import app.rule.expr.engine.core.kind.Operator;
import app.rule.expr.engine.core.node.ExprNode;
import app.rule.expr.engine.core.node.MutableExprNode;
import rule.expr.node.AndNode;
import rule.expr.node.BinaryNode;
import rule.expr.node.DivisionNode;
import rule.expr.node.EqualNode;
import rule.expr.node.GreaterEqualNode;
import rule.expr.node.GreaterThanNode;
import rule.expr.node.LessEqualNode;
import rule.expr.node.LessThanNode;
import rule.expr.node.MinusNode;
import rule.expr.node.ModNode;
import rule.expr.node.MultiplyNode;
import rule.expr.node.NotEqualNode;
import rule.expr.node.OrNode;
import rule.expr.node.PlusNode;
import rule.expr.node.TernaryNode;

import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/**
 * 表达式解析器
 */
public class ExpressionParser {

    /**
     * 将中缀表达式（已转换为 ExprNode 列表）归约成求值树并返回根节点。
     */
    public static ExprNode parse(List<ExprNode> nodes, String source, int position) {

        // The whole list is checked before any folding, so an illegal kind fails here even where
        // reduction would also fail.
        validate(nodes, source, position);

        Deque<ExprNode> tree = reduce(nodes, source, position);
        tree = foldTernary(tree);

        // An empty list, a trailing operator as in "1+", or two adjacent operands all leave other
        // than one node here.
        if (tree.size() != 1) throw new IllegalStateException();

        return tree.getFirst();

    }

    // Folds binary operators level by level, from priority 5 down to 1
    private static Deque<ExprNode> reduce(List<ExprNode> nodes, String source, int position) {

        Deque<ExprNode> result = new LinkedList<>(nodes);

        for (int priority = 5; priority > 0; priority--) {

            Deque<ExprNode> tmpResult = new LinkedList<>();

            for (ExprNode node : result) {

                // The check looks one step back, so the current node becomes the right operand:
                // [1,-,2,-,3] turns into Minus(1,2) and then Minus(Minus(1,2),3), grouping left to
                // right.
                if (!tmpResult.isEmpty()
                        && Operator.isOperator(tmpResult.peekLast().getType())
                        && ((Operator) tmpResult.peekLast().getType()).getPriority() == priority) {

                    ExprNode operator = tmpResult.pollLast();
                    ExprNode left = tmpResult.pollLast();

                    // Two operators in a row, such as "1+*2", fail here, and so does a leading
                    // operator, which leaves no left operand.
                    if (left == null || Operator.isOperator(left.getType()) ||
                            Operator.isOperator(node.getType())) {

                        throw new IllegalArgumentException(source.substring(0, position));

                    }

                    tmpResult.addLast(createOperator(left, operator, node));

                } else {

                    tmpResult.addLast(node);

                }

            }

            // Each pass reads the previous pass's output, so subtrees built at a higher priority
            // act as single operands at lower ones.
            result = tmpResult;

        }

        return result;

    }

    /**
     * Maps the operator kind to its node class and wires both operands; reduce only passes nodes
     * whose type Operator.isOperator accepted.
     */
    private static ExprNode createOperator(ExprNode left, ExprNode operator, ExprNode right) {

        BinaryNode result;

        switch ((Operator) operator.getType()) {

            case MINUS:

                result = new MinusNode();
                break;

            case PLUS:

                result = new PlusNode();
                break;

            case DIVISION:

                result = new DivisionNode();
                break;

            case MULTI:

                result = new MultiplyNode();
                break;

            case MOD:

                result = new ModNode();
                break;

            case EQ:

                result = new EqualNode();
                break;

            case NOT_EQ:

                result = new NotEqualNode();
                break;

            case GT:

                result = new GreaterThanNode();
                break;

            case LT:

                result = new LessThanNode();
                break;

            case GT_EQ:

                result = new GreaterEqualNode();
                break;

            case LT_EQ:

                result = new LessEqualNode();
                break;

            case DOUBLE_AMP:

                result = new AndNode();
                break;

            case DOUBLE_BAR:

                result = new OrNode();
                break;

            default:

                // Any other operator kind whose priority is from 1 to 5 ends here.
                throw new UnsupportedOperationException(operator.getType().toString());

        }

        result.setLeft(left);
        result.setRight(right);

        return result;

    }

    /**
     * Null, Boolean false and any Number below zero as a float are false; everything else is true,
     * so -0.5 is false while 0, NaN and any string are true.
     */
    public static boolean isTruthy(Object value) {

        if (value == null) {

            return false;

        }

        if (value instanceof Boolean && !(Boolean) value) {

            return false;

        }

        //judge if value is negative number
        return !(value instanceof Number) || !(((Number) value).floatValue() < 0);

    }

    private static Deque<ExprNode> foldTernary(Deque<ExprNode> nodes) {

        Deque<ExprNode> result = new LinkedList<>();

        // Walks from last to first and prepends each node, so result keeps the original order.
        for (ExprNode node : (Iterable<ExprNode>) nodes::descendingIterator) {

            // Folding runs after all binary reduction, so each branch is already a single node.
            // It runs right to left: the pattern "node ? ifTrue : ifFalse" closes when the
            // condition before the question mark arrives.
            if (!result.isEmpty() && result.peekFirst().getType() == Operator.QUESTION) {

                // Drops the question mark; the node behind it is the true branch.
                result.pollFirst();
                ExprNode ifTrue = result.pollFirst();

                // A question mark with no matching colon and false branch after it is rejected.
                if (result.size() < 2 || result.pollFirst().getType() != Operator.COLON) {

                    throw new IllegalStateException();

                }

                // Folding right to left makes "a?b:c?d:e" group as a?b:(c?d:e).
                ExprNode ifFalse = result.pollFirst();

                MutableExprNode ternaryResult = new TernaryNode();

                ternaryResult.setCondition(node);
                ternaryResult.setIfTrue(ifTrue);
                ternaryResult.setIfFalse(ifFalse);

                // The folded node goes back on the front, so a ternary further left can take it as
                // either branch.
                result.addFirst(ternaryResult);

            } else {

                result.addFirst(node);

            }

        }

        return result;

    }

    /**
     * Throws on the first node whose kind is flagged.
     */
    private static void validate(List<ExprNode> nodes, String source, int position) {

        for (ExprNode node : nodes) {

            if (BinaryOperator.isIllegal(node.getType())) {

                throw new IllegalArgumentException(source.substring(0, position));

            }

        }

    }

}

package app.rule.expr.engine.core.kind;

/**
 * Kind of an expression node: a value kind, an operator or a grouping token.
 */
public interface ExprKind
{
}

/*
 * Kinds for value nodes: constants, numbers, strings, variables and operator results.
 */
package app.rule.expr.engine.core.kind;

public enum BasicKind implements ExprKind
{
    CONSTANT, NUMBER, STRING, VARIABLE, OPERATOR_RESULT
}

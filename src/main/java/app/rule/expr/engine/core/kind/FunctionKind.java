/*
 * The one kind for function-call nodes, next to BasicKind's value kinds.
 */
package app.rule.expr.engine.core.kind;

public enum FunctionKind implements ExprKind
{
    METHOD
}

/*
 * Common contract for expression nodes: a kind, source text, and evaluation against named JSON
 * objects.
 */
package app.rule.expr.engine.core.node;

import app.rule.expr.engine.core.kind.ExprKind;

import java.util.Map;

import org.json.JSONObject;

public interface ExprNode
{
    public ExprKind getType();

    public String toSource();

    public Object evaluate(Map<String, JSONObject> map);
}

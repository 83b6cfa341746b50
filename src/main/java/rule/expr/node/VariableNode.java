/*
 * Variable node that reads a dotted path, such as "user.tags[1]", from the JSON object stored
 * under "default_key". Evaluation calls lookup, which splits the path and hands it to the
 * recursive resolve. JSONObject.NULL is reported as null.
 */
package rule.expr.node;

import android.text.TextUtils;

import app.rule.expr.engine.core.kind.BasicKind;
import app.rule.expr.engine.core.kind.ExprKind;
import app.rule.expr.engine.core.node.ExprNode;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VariableNode implements ExprNode
{

    private final String path;

    public VariableNode(String path)
    {
        this.path = path;
    }


    /**
     * Resolves segment x of the path against params and recurses into the next segment. Any
     * missing step yields null. The parameter path shadows the field of the same name.
     */
    private Object resolve(String[] path, int x, JSONObject params)
    {
        if (path == null || path.length <= 0 || x >= path.length || params == null)
        {
            return null;
        }
        String curPath = path[x];
        int l = curPath.indexOf("[");
        int r = curPath.indexOf("]");
        Object tmp = null;
        // A segment such as "tags[1]" reads index 1 of the array under "tags". Only the first '['
        // and the first ']' are used, so in "a[1][2]" the "[2]" is ignored.
        if (l >= 0 && r >= 0 && l <= r)
        {
            String sub = curPath.substring(0, l);
            try
            {
                int index = Integer.parseInt(curPath.substring(l + 1, r));
                Object arrayValue = params.opt(sub);
                if (arrayValue instanceof JSONArray)
                {
                    // opt returns null for an index that is out of range.
                    tmp = ((JSONArray) arrayValue).opt(index);
                } else
                {
                    tmp = null;
                }
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
                tmp = null;
            }
        } else
        {
            tmp = params.opt(curPath);
        }
        // At the last segment, any value found is returned as is, including arrays or nested
        // objects.
        if (x == path.length - 1)
        {
            return tmp;
        } else if (tmp instanceof String)
        {
            try
            {
                // 如果是String类型
                JSONObject nested = new JSONObject(tmp.toString());
                return resolve(path, x + 1, nested);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            return null;
        } else if (tmp instanceof JSONObject)
        {
            return resolve(path, x + 1, (JSONObject) tmp);
        } else
        {
            return null;
        }
    }

    public Object lookup(String name, JSONObject params)
    {
        // TextUtils.isEmpty is true for null as well as for "", so both give null.
        if (TextUtils.isEmpty(name))
        {
            return null;
        }
        // Dots always split the name, so a key that itself contains a dot cannot be addressed. For
        // example, "user.tags[1]" becomes ["user", "tags[1]"].
        String[] paths = name.split("\\.");
        return resolve(paths, 0, params);
    }

    @Override
    public ExprKind getType()
    {
        return BasicKind.VARIABLE;
    }

    @Override
    public String toSource()
    {
        return path;
    }

    @Override
    public Object evaluate(Map<String, JSONObject> vars)
    {
        // A null or empty map gives null before any lookup takes place.
        if (vars == null || vars.size() <= 0)// evaluate on null param
        {
            return null;
        }
        // Only the entry under "default_key" is searched; other entries in the map are ignored.
        JSONObject datas = vars.get("default_key");
        Object res = lookup(path, datas);
        // A JSON null found in the data is turned into a Java null, so the null checks in other
        // nodes treat it like a missing value.
        if (res == JSONObject.NULL)
        {
            res = null;
        }
        return res;
    }


    @Override
    public String toString()
    {
        return "VariableNode [literals=" + path + "]";
    }

}

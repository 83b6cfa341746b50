/*
 * Holds an animation name that is fixed at construction and read back through getName.
 */
package animation.template;

import android.content.Context;

import ILil.I1I.IL1Iii.Iu4e28L.layout.ActionHost;

public class AnimationSource {

    private String name;

    public AnimationSource(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

    public ActionHost createAnimation(Context context){
        return null;
    }

}

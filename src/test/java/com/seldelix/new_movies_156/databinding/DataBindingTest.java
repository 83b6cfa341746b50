/*
 * Checks the generated data binding layer without starting any activity. Every layout the mapper
 * knows must inflate into a binding whose class name matches the layout name. That binding must be
 * found again from its root and must have no null public view field. Two more tests set the click
 * listener variable on three tab layouts and check which views forward their clicks. The last sets
 * the included title's variables to see when the text reaches the views.
 */
package com.seldelix.new_movies_156.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.BR;
import com.seldelix.new_movies_156.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * The inflater carries the app theme, so layouts that refer to theme attributes can inflate
     * outside an activity.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    @Test
    public void inflatesEveryMappedLayoutIntoItsBindingWithViewsBound() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int layouts = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper is asked by the layout name with the _0 suffix. A layout without a
            // binding returns 0 and is skipped, so only bound layouts count toward the total of
            // 19.
            int id = mapper.getLayoutId("layout/" + layout.getName() + "_0");
            if (id == 0) continue;
            assertEquals(layout.getInt(null), id);
            ViewDataBinding binding = inflate(id);
            String name = layout.getName();
            // Names are compared with underscores removed and case lowered. For example,
            // fra_main_01 gives framain01, and FraMain01BindingImpl also gives framain01.
            assertEquals(name, name.replace("_", ""), binding.getClass().getSimpleName()
                    .replace("BindingImpl", "").toLowerCase());
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The superclass is the generated binding class, which holds the public view fields.
            // Each public field of it must be non-null after inflation.
            for (Field f : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isPublic(f.getModifiers())) {
                    assertNotNull(name + "." + f.getName(), f.get(binding));
                }
            }
            layouts++;
        }
        assertEquals(19, layouts);
    }

    @Test
    public void clickListenerReachesTheViewsTheFragmentsSwitchOn() {
        List<Integer> clicked = new ArrayList<>();
        View.OnClickListener listener = v -> clicked.add(v.getId());
        FraMain01Binding one = inflate(R.layout.fra_main_01);
        one.setOnClickListener(listener);
        assertClicks(one, clicked, R.id.ic_np, R.id.ic_np2, R.id.see_more, R.id.ic_bd, R.id.ic_sc, R.id.ic_zj);

        ViewDataBinding three = inflate(R.layout.fra_main_03);
        assertTrue(three.setVariable(BR.onClickListener, listener));
        assertClicks(three, clicked, R.id.ic_bdbf, R.id.ic_gsbf, R.id.ic_ljbf, R.id.ic_lzbf);

        ViewDataBinding my = inflate(R.layout.fra_main_my);
        assertTrue(my.setVariable(BR.onClickListener, listener));
        assertClicks(my, clicked, R.id.ll_mine_yinsi, R.id.ll_yinsi_setting, R.id.ll_mine_about_us,
                R.id.ll_mine_message, R.id.ll_mine_tiaokuan);
        // fra_main_my has no titleStr variable, so setVariable returns false instead of throwing.
        assertFalse(my.setVariable(BR.titleStr, "x"));
    }

    private void assertClicks(ViewDataBinding binding, List<Integer> clicked, Integer... ids) {
        clicked.clear();
        // Pending bindings run first, since the listener set on the binding reaches the views only
        // when they are executed.
        binding.executePendingBindings();
        for (int id : ids) {
            assertTrue(binding.getRoot().findViewById(id).performClick());
        }
        assertEquals(Arrays.asList(ids), clicked);
    }

    @Test
    public void titleVariablesShowTheirTextInTheIncludedTitle() {
        ActivityMoviesListBinding screen = inflate(R.layout.activity_movies_list);
        screen.executePendingBindings();
        assertFalse(screen.hasPendingBindings());
        assertEquals(R.id.include_title, screen.includeTitle.getRoot().getId());

        screen.includeTitle.setTitleStr("我的收藏");
        screen.includeTitle.setVariable(BR.titleRight, "清空");
        assertTrue(screen.hasPendingBindings());
        // Setting the variables only marks the outer binding dirty. The title still shows empty
        // text until executePendingBindings runs on the outer binding.
        assertEquals("", screen.includeTitle.tvTitleName.getText().toString());
        screen.executePendingBindings();
        assertFalse(screen.hasPendingBindings());
        assertEquals("我的收藏", screen.includeTitle.tvTitleName.getText().toString());
        TextView right = screen.getRoot().findViewById(R.id.tv_title_right);
        assertEquals("清空", right.getText().toString());
    }
}

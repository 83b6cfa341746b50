/*
 * Hosts the four main tabs: a ViewPager2 holds four fragments, and four radio buttons select them,
 * kept in step both ways. A checked button moves the pager to its index. A selected page checks
 * the matching button with that button's listener detached, so the two never call each other. Back
 * must be pressed twice within two seconds to finish the activity. skipfenlei lets a hosted
 * fragment jump straight to the second tab.
 */
package com.seldelix.new_movies_156.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.databinding.ActivityMainBinding;
import com.seldelix.new_movies_156.ui.mime.main.fra.MyMainFragment;
import com.seldelix.new_movies_156.ui.mime.main.fra.OneMainFragment;
import com.seldelix.new_movies_156.ui.mime.main.fra.ThreeMainFragment;
import com.seldelix.new_movies_156.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//主页面
public class MainActivity extends BaseActivity implements BaseView {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * radiobuttons and mFragmentList are parallel lists: entry i of each belongs to page i.
     * onPageSelected indexes radiobuttons by pager position, so both lists must keep the same
     * order and length (four) as the id-to-index switch in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void networkstateChange(boolean isConnect) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later cast of binding to ActivityMainBinding relies on the layout set here being
        // activity_main.
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();


        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(((ActivityMainBinding) binding).rbOne);
        radiobuttons.add(((ActivityMainBinding) binding).rbTwo);
        radiobuttons.add(((ActivityMainBinding) binding).rbThree);
        radiobuttons.add(((ActivityMainBinding) binding).rbMy);

        // On ViewPager2, an offscreen limit of 3 keeps up to three pages on each side of the
        // current one, so with four pages every fragment stays created while tabs change. User
        // swiping is turned off, so the page changes only through the radio buttons or
        // setCurrentItem calls such as skipfenlei.
        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this,mFragmentList);
        ((ActivityMainBinding) binding).mainPage.setOffscreenPageLimit(3);
        ((ActivityMainBinding) binding).mainPage.setAdapter(mainPager2Adapter);
        ((ActivityMainBinding) binding).mainPage.setUserInputEnabled(false);
        ((ActivityMainBinding) binding).mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Detaching the listener before setChecked stops the check from calling
                // setCurrentItem back into the pager; it is reattached right after so later taps
                // still work.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        ((ActivityMainBinding) binding).rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        ((ActivityMainBinding) binding).rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        CoreManager.getInstance().initActivity(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }
    /**
     * Time of the last counted back press. Starting at zero means the first press always shows the
     * toast, since the current epoch time is far past 2000 ms.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();//获取当前时间
        // Example: a press at t=10000 stores firstTime; a press at 11500 gives 1500, not over
        // 2000, so the activity finishes. A gap of exactly 2000 also finishes.
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort("再按一次退出程序");//提示用户
            firstTime = secondTime;//更新firstTime
        } else {//如果两次按键时间间隔小于2秒，则退出
            finish();
        }
    }

    /**
     * Moves the pager to the index that matches the checked button. Calls with b false, from a
     * button being unchecked, are ignored, so each tab change moves the pager once. Unknown ids
     * fall to default and do nothing.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        ((ActivityMainBinding) binding).mainPage.setCurrentItem(3);
                        break;
                    default:

                        break;
                }
            }
        }
    };

    /**
     * Jumps to page 1, the second fragment; onPageSelected then checks rbTwo to match.
     * OneMainFragment calls this from its ic_bd click.
     */
    public void skipfenlei() {
        ((ActivityMainBinding) binding).mainPage.setCurrentItem(1);
    }
}

/*
 * Shows the playback-history screen and four entry points. Each onResume reloads all history rows
 * on an io thread behind a loading dialog, then swaps them into the adapter on the main thread.
 * Two buttons request storage permission and, through PermissionGrantListener and
 * MediaSelectListener, pick a local video for playback or format conversion. The other two open
 * the link and camera screens. Tapping a row replays it, with extras chosen by the row's type.
 */
package com.seldelix.new_movies_156.ui.mime.main.fra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.keci.beichuan.R;
import com.seldelix.new_movies_156.dao.DatabaseManager;
import com.seldelix.new_movies_156.databinding.FraMain03Binding;
import com.seldelix.new_movies_156.entitys.HistoryVideoEntitys;
import com.seldelix.new_movies_156.ui.adapter.HistoryVideoAdapter;
import com.seldelix.new_movies_156.ui.mime.main.three.CameraActivity;
import com.seldelix.new_movies_156.ui.mime.main.three.LinkActivity;
import com.seldelix.new_movies_156.ui.mime.main.three.VideoShowActivity;
import com.seldelix.new_movies_156.utils.VTBStringUtils;
import com.viterbi.basecore.CoreShowManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

@SuppressLint("CheckResult")
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The adapter is dereferenced here, so initView must already have built it.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object t) {
                HistoryVideoEntitys entitys = (HistoryVideoEntitys) t;
                // Type 1 rows get a fixed display name and index 2. Type 2 rows keep their stored
                // name and use index 1, the same index MediaSelectListener sends for a freshly
                // picked file. Rows of any other type ignore the tap.
                if (entitys.getType()==1){
                    Intent intent = new Intent(mContext, VideoShowActivity.class);
                    intent.putExtra("path", entitys.getPath());
                    intent.putExtra("name", "网络视频");
                    intent.putExtra("index", 2);
                    startActivity(intent);
                }else  if (entitys.getType()==2){
                    Intent intent = new Intent(mContext, VideoShowActivity.class);
                    intent.putExtra("path", entitys.getPath());
                    intent.putExtra("name", entitys.getName());
                    intent.putExtra("index", 1);
                    startActivity(intent);
                }
            }
        });
    }

    private HistoryVideoAdapter adapter;

    @Override
    public void initView() {
        binding.dataRec.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.dataRec.addItemDecoration(new ItemDecorationPading(10));
        // Starts with no data; showList fills it on every resume.
        adapter = new HistoryVideoAdapter(mContext, null, R.layout.rec_item_hisvideo);
        binding.dataRec.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ic_bdbf:
                // Both picker buttons allow one video. The second argument becomes
                // PermissionGrantListener.kind: 1 for playback, 2 for format conversion.
                startList(1, 1);
                break;

            case R.id.ic_gsbf:
                startList(1, 2);
                break;
            case R.id.ic_ljbf:
                skipAct(LinkActivity.class);
                break;
            case R.id.ic_lzbf:
                skipAct(CameraActivity.class);
                break;
        }
    }

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    private void showList() {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<HistoryVideoEntitys>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HistoryVideoEntitys>> emitter) throws Exception {
                // Runs on the io scheduler, keeping the database read off the main thread; the
                // whole table is emitted as one list.
                List<HistoryVideoEntitys> histories = DatabaseManager.getInstance(mContext)
                        .getHistoryVideoDao().queryAll();
                emitter.onNext(histories);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<HistoryVideoEntitys>>() {
            @Override
            public void accept(List<HistoryVideoEntitys> histories) throws Exception {
                // Replaces the adapter rows with this list and redraws, so the screen mirrors the
                // database after each resume.
                adapter.addAllAndClear(histories);
                adapter.notifyDataSetChanged();
                hideLoadingDialog();
            }
        }, e -> {
        });
    }


    /**
     * 权限申请
     *
     * @param maxSelectNum 最大选择数量
     */
    private void startList(int maxSelectNum, int kind) {
        // Both storage permissions are requested behind a confirmation prompt; the new listener
        // carries this fragment, the limit and the kind to the picker callback.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionGrantListener(this, maxSelectNum, kind),
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here makes rows added while another screen was open appear on return.
        showList();



        CoreShowManager.getInstance().showForPage(getLifecycleActivity(), PageKeys.PAGE_THREE);
    }
}

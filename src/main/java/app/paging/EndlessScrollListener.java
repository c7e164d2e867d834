/*
 * Scroll listener that requests more data when the end of a list laid out by a LinearLayoutManager
 * is reached. onScrolled pushes the adapter's item count into a PublishSubject. A subscription
 * made in the constructor throttles those events to the first one per second and forwards the
 * count to the callback's value callback.
 */
package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.Callbacks;

import io.reactivex.functions.Consumer;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public Callbacks<Integer> callback;
    public PublishSubject<Integer> subject = PublishSubject.create();

    public EndlessScrollListener(Callbacks<Integer> callback) {
        this.callback = callback;

        // throttleFirst keeps only the first count in each one-second window; for example, counts
        // emitted at 0.0s, 0.3s and 0.9s produce a single callback.
        subject.throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Integer postId = (Integer) o;
                        if (callback.valueCallback != null) {
                            callback.valueCallback.call(postId);
                        }
                    }
                });
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // 加载更多，当前页面最后一个Item可见时
        if (visibleItemCount + layoutManager.findFirstVisibleItemPosition() >= totalItemCount && callback != null) {
            // With 5 visible children, a first visible position of 15 and 20 items, 5 + 15 >= 20
            // triggers, and the emitted value is the adapter count, 20.
            subject.onNext(recyclerView.getAdapter().getItemCount());
        }
    }
}

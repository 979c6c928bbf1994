/*
 * Holds a QMUIContinuousNestedBottomRecyclerView as a scroll listener whose two callbacks have
 * empty bodies, so scroll state changes and scroll movement trigger nothing here.
 */
package nestedscroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.nestedScroll.QMUIContinuousNestedBottomRecyclerView;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {

    public final QMUIContinuousNestedBottomRecyclerView recyclerView;

    public RecyclerScrollListener(QMUIContinuousNestedBottomRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }
}

/*
 * Shows a paged list of gifts for one of two categories, chosen by the ARGUMENT_TYPE argument.
 * onCreateView builds a frame with the list and a progress view on top, gives the adapter the
 * repository's gift list and asks the repository for the first page. The repository then calls
 * back through GiftListCallbacks to refresh the adapter, report progress and update the load-more
 * state.
 */
package unnamed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obdevex.buer.view.adapter.recyclerview.GiftAdapter;
import com.obdevex.buer.view.fragment.base.BaseFragment;
import com.obdevex.buer.view.view.ProgressView;
import com.jcodecraeer.xrecyclerview.CustomXRecyclerView;

public class GiftListFragment extends BaseFragment implements CustomXRecyclerView.LoadingListener, GiftListCallbacks {
  public static final int TYPE_FIRST = 0;
  public static final int TYPE_SECOND = 1;
  public static final String ARGUMENT_TYPE="ARGUMENT_TYPE";
  public int type =-1;

  private CustomXRecyclerView recyclerView;
  private ProgressView progressView;
  private GiftAdapter adapter;
  /**
   * Built with this fragment as its callback target, before any view exists.
   */
  private GiftRepository repository = new GiftRepository(this);

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
    // A missing ARGUMENT_TYPE key gives 0, which selects TYPE_FIRST; any value other than the two
    // types loads nothing.
    type=getArguments().getInt(ARGUMENT_TYPE);
    FrameLayout view=new FrameLayout(getActivity());

    recyclerView=new CustomXRecyclerView(getActivity());
    view.addView(recyclerView);

    progressView=new ProgressView(getActivity());
    view.addView(progressView);

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
    // Load more starts off and is turned on only by flushLoadMoreState.
    recyclerView.setLoadingMoreEnabled(false);
    recyclerView.setItemAnimator(new ListItemAnimator());
    recyclerView.setLoadingListener(this);

    adapter = new GiftAdapter(repository.getGifts());
    recyclerView.setAdapter(adapter);

    if (type == TYPE_FIRST) {
      repository.initGiftsList(1);
    } else if (type == TYPE_SECOND) {
      repository.initGiftsList(2);
    }
    return view;
    
  }

  @Override
  public void onLoadMore() {
    if (type == TYPE_FIRST) {
      repository.loadMoreGifts(1);
    } else if (type == TYPE_SECOND) {
      repository.loadMoreGifts(2);
    }
  }

  @Override
  public BaseCallback.ProgressListener getProgress() {
    return progressView;
  }

  @Override
  public void notifyTopicListDataChanged() {
    adapter.notifyDataSetChanged();
  }

  @Override
  public void flushLoadMoreState(boolean canLoadMore) {
    recyclerView.loadMoreComplete();
    recyclerView.setLoadingMoreEnabled(canLoadMore);
  }

  @Override
  public void onRequestEnd() {
    recyclerView.loadMoreComplete();
  }
}

/*
 * Typed holder for the views of the activity_per_app_proxy layout. inflate builds the view tree
 * and hands its root to bind. bind passes the root and each of five IDs to q0_2.s and throws
 * NullPointerException naming the first ID whose result is null. On success every field refers to
 * a view from that one tree, and getRoot returns the CoordinatorLayout root.
 */
package io.nekohasekai.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.q0_2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.nekohasekai.sfa.R;

public final class ActivityPerAppProxyBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is typed CoordinatorLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final TextView perAppProxyMode;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPerAppProxyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView appList, @NonNull AppBarLayout appbarLayout,
      @NonNull TextView perAppProxyMode, @NonNull LinearProgressIndicator progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appList = appList;
    this.appbarLayout = appbarLayout;
    this.perAppProxyMode = perAppProxyMode;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerAppProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerAppProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the root is added by hand below, which keeps bind receiving
    // the inflated root itself. Passing parent still lets the inflater give the root layout params
    // for that container. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_per_app_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerAppProxyBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds exactly the ID that came back null.
    int id;
    missingId: {
      id = R.id.app_list;
      RecyclerView appList = (RecyclerView) q0_2.s(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) q0_2.s(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.per_app_proxy_mode;
      TextView perAppProxyMode = (TextView) q0_2.s(rootView, id);
      if (perAppProxyMode == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = (LinearProgressIndicator) q0_2.s(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) q0_2.s(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPerAppProxyBinding((CoordinatorLayout) rootView, appList, appbarLayout,
          perAppProxyMode, progress, toolbar);
    }
    // For example, if app_list and appbar_layout resolve but per_app_proxy_mode returns null, id
    // still holds R.id.per_app_proxy_mode and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

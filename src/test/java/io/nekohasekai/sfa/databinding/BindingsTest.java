/*
 * Checks the generated view bindings for four layouts: inflate fills each field with the matching
 * view, and bind fails with the id of the first required view it cannot find. inflateThreeWays
 * runs each inflate overload, with no parent, with a parent but unattached, and attached, checking
 * the root type, its parent and its layout params. bindNamesTheFirstMissingView removes views from
 * inflated layouts, or binds empty containers, and compares the exception message.
 */
package io.nekohasekai.sfa.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.AppBarLayout;
import io.nekohasekai.sfa.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  /**
   * Matches the three-argument static inflate of every binding, so a method reference can be
   * passed in.
   */
  interface Inflate { ViewBinding run(LayoutInflater i, ViewGroup parent, boolean attach); }

  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

  /** Inflates without a parent, with one unattached and attached; returns the first binding. */
  private ViewBinding inflateThreeWays(Inflate f, ViewBinding plain, Class<?> rootType) {
    assertTrue(rootType.isInstance(plain.getRoot()));
    // Inflated without a parent, the root must be detached.
    assertNull(plain.getRoot().getParent());
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
    View loose = f.run(inflater, parent, false).getRoot();
    assertNull(loose.getParent());
    // An unattached root still gets layout params from the parent type, here FrameLayout's.
    assertTrue(loose.getLayoutParams() instanceof FrameLayout.LayoutParams);
    // Only the attached call adds a child, so the parent ends with exactly one.
    View attached = f.run(inflater, parent, true).getRoot();
    assertSame(parent, attached.getParent());
    assertEquals(1, parent.getChildCount());
    return plain;
  }

  @Test
  public void inflateFillsFieldsFromTheLayout() {
    ActivityPerAppProxyBinding a = (ActivityPerAppProxyBinding) inflateThreeWays(
        ActivityPerAppProxyBinding::inflate, ActivityPerAppProxyBinding.inflate(inflater),
        CoordinatorLayout.class);
    View r = a.getRoot();
    // Each field must be the very view findViewById returns from the root, not a copy.
    assertSame(r.findViewById(R.id.app_list), a.appList);
    assertSame(r.findViewById(R.id.appbar_layout), a.appbarLayout);
    assertSame(r.findViewById(R.id.per_app_proxy_mode), a.perAppProxyMode);
    assertSame(r.findViewById(R.id.progress), a.progress);
    assertSame(r.findViewById(R.id.toolbar), a.toolbar);

    DialogProgressbarBinding d = (DialogProgressbarBinding) inflateThreeWays(
        DialogProgressbarBinding::inflate, DialogProgressbarBinding.inflate(inflater),
        LinearLayout.class);
    assertSame(d.getRoot().findViewById(R.id.message), d.message);
    assertSame(d.getRoot().findViewById(R.id.progress), d.progress);

    ViewAppListItemBinding i = (ViewAppListItemBinding) inflateThreeWays(
        ViewAppListItemBinding::inflate, ViewAppListItemBinding.inflate(inflater),
        LinearLayout.class);
    r = i.getRoot();
    assertSame(r.findViewById(R.id.app_icon), i.appIcon);
    assertSame(r.findViewById(R.id.application_label), i.applicationLabel);
    assertSame(r.findViewById(R.id.package_name), i.packageName);
    assertSame(r.findViewById(R.id.selected), i.selected);

    ViewAppbarBinding b = (ViewAppbarBinding) inflateThreeWays(
        ViewAppbarBinding::inflate, ViewAppbarBinding.inflate(inflater), AppBarLayout.class);
    // The appbar layout field is the root itself, not a nested view.
    assertSame(b.getRoot(), b.appbarLayout);
    assertSame(b.getRoot().findViewById(R.id.toolbar), b.toolbar);
  }

  /**
   * Only a NullPointerException is caught, so the AssertionError from fail() still escapes when
   * bind succeeds.
   */
  private static void assertMissing(String name, Runnable bind) {
    try {
      bind.run();
      fail();
    } catch (NullPointerException e) {
      // The message carries the full resource name with the package prefix.
      assertEquals("Missing required view with ID: io.nekohasekai.sfa:id/" + name, e.getMessage());
    }
  }

  @Test
  public void bindNamesTheFirstMissingView() {
    ViewGroup root = ActivityPerAppProxyBinding.inflate(inflater).getRoot();
    ViewGroup appbar = root.findViewById(R.id.appbar_layout);
    // progress lives inside the app bar layout, so it is removed from there, not from the root.
    appbar.removeView(root.findViewById(R.id.progress));
    assertMissing("progress", () -> ActivityPerAppProxyBinding.bind(root));
    root.removeView(root.findViewById(R.id.app_list));
    // With app_list and progress both gone, bind names app_list, so app_list is checked before
    // progress.
    assertMissing("app_list", () -> ActivityPerAppProxyBinding.bind(root));

    LinearLayout item = ViewAppListItemBinding.inflate(inflater).getRoot();
    item.removeView(item.findViewById(R.id.package_name));
    assertMissing("package_name", () -> ViewAppListItemBinding.bind(item));

    LinearLayout empty = new LinearLayout(RuntimeEnvironment.getApplication());
    // In an empty container, message is the first view the dialog binding looks for.
    assertMissing("message", () -> DialogProgressbarBinding.bind(empty));
    // An empty AppBarLayout can serve as its own root, so toolbar is the first thing missing.
    assertMissing("toolbar",
        () -> ViewAppbarBinding.bind(new AppBarLayout(RuntimeEnvironment.getApplication(), null)));
  }
}

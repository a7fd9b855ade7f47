/*
 * Implements MainActivityComponent around one memoized ActivityDrivenScreenNavigator. The
 * component's constructor wraps the navigator factory in DoubleCheck, so screenNavigator() and
 * every inject() on the same component instance share one navigator. Each component obtained from
 * factory() or create() builds its own DoubleCheck and therefore its own navigator.
 */
package com.zalrozo.locale.di;

import com.zalrozo.locale.MainActivity;
import com.zalrozo.locale.MainActivity_MembersInjector;
import com.zalrozo.locale.core.navigation.ScreenNavigator;
import com.zalrozo.locale.navigation.ActivityDrivenScreenNavigator;
import com.zalrozo.locale.navigation.ActivityDrivenScreenNavigator_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMainActivityComponent {
  private DaggerMainActivityComponent() {
  }

  public static MainActivityComponent.Factory factory() {
    return new Factory();
  }

  public static MainActivityComponent create() {
    return new Factory().create();
  }

  private static final class Factory implements MainActivityComponent.Factory {
    @Override
    public MainActivityComponent create() {
      return new MainActivityComponentImpl();
    }
  }

  private static final class MainActivityComponentImpl implements MainActivityComponent {
    private final MainActivityComponentImpl mainActivityComponentImpl = this;

    private Provider<ActivityDrivenScreenNavigator> activityDrivenScreenNavigatorProvider;

    private MainActivityComponentImpl() {

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first navigator with thread-safe lazy creation. Without it, each
      // get() would build a new navigator, and the injected activity and screenNavigator() callers
      // would hold different instances.
      this.activityDrivenScreenNavigatorProvider = DoubleCheck.provider(ActivityDrivenScreenNavigator_Factory.create());
    }

    @Override
    public ScreenNavigator screenNavigator() {
      return activityDrivenScreenNavigatorProvider.get();
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Sets the activity's navigator field. This must run before the activity reads that field.
      MainActivity_MembersInjector.injectScreenNavigator(instance, activityDrivenScreenNavigatorProvider.get());
      return instance;
    }
  }
}

package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivTypefaceResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivRichTextBinder. Each get() resolves all four providers and builds a new
 * binder.
 */
public final class DivImageBinderFactory implements Factory<DivRichTextBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivTypefaceResolver> visibilityTrackerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Unboxed when passed to newInstance, so a null value from this provider makes get() throw a
   * NullPointerException.
   */
  private final Provider<Boolean> enabledProvider;

  public DivImageBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivTypefaceResolver> visibilityTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> enabledProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.visibilityTrackerProvider = visibilityTrackerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.enabledProvider = enabledProvider;
  }

  public static DivImageBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivTypefaceResolver> visibilityTrackerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> enabledProvider
  ) {
    return new DivImageBinderFactory(viewContextProvider, visibilityTrackerProvider, imageLoaderProvider, enabledProvider);
  }

  public static DivRichTextBinder newInstance(
      DivViewContext view,
      DivTypefaceResolver visibilityTracker,
      ImageLoader imageLoader,
      boolean enabled
  ) {
    return new DivRichTextBinder(
            view,
            visibilityTracker,
            imageLoader,
            enabled
    );
  }

  @Override
  public DivRichTextBinder get() {
    return newInstance(
            this.viewContextProvider.get(),
            this.visibilityTrackerProvider.get(),
            this.imageLoaderProvider.get(),
            this.enabledProvider.get()
    );
  }
}

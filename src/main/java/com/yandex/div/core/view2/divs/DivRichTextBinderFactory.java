/*
 * Creates DivRichTextBinder objects from four providers: get() resolves them and passes the values
 * to newInstance, which only forwards them to the DivRichTextBinder constructor.
 */
package com.yandex.div.core.view2.divs;

import com.yandex.div.core.images.ImageLoader;
import com.yandex.div.core.view2.DivTypefaceResolver;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for DivRichTextBinder. Each get() resolves all four providers and builds a new
 * binder.
 */
public final class DivRichTextBinderFactory implements Factory<DivRichTextBinder> {

  private final Provider<DivViewContext> viewContextProvider;

  private final Provider<DivTypefaceResolver> typefaceResolverProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  /**
   * Holds a boxed Boolean that get() unboxes into newInstance's boolean parameter, so a provider
   * that returns null makes get() throw a NullPointerException before any binder exists.
   */
  private final Provider<Boolean> enabledProvider;

  public DivRichTextBinderFactory(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivTypefaceResolver> typefaceResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> enabledProvider
  ) {
    this.viewContextProvider = viewContextProvider;
    this.typefaceResolverProvider = typefaceResolverProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.enabledProvider = enabledProvider;
  }

  /**
   * Returns a new factory per call and stores the given providers through the constructor without
   * checking them.
   */
  public static DivRichTextBinderFactory create(
      Provider<DivViewContext> viewContextProvider,
      Provider<DivTypefaceResolver> typefaceResolverProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<Boolean> enabledProvider
  ) {
    return new DivRichTextBinderFactory(viewContextProvider, typefaceResolverProvider, imageLoaderProvider, enabledProvider);
  }

  public static DivRichTextBinder newInstance(
      DivViewContext viewContext,
      DivTypefaceResolver typefaceResolver,
      ImageLoader imageLoader,
      boolean enabled
  ) {
    return new DivRichTextBinder(
            viewContext,
            typefaceResolver,
            imageLoader,
            enabled
    );
  }

  @Override
  public DivRichTextBinder get() {
    // Each call queries every provider again, left to right in field order. The returned objects
    // are shared across binders only if a provider hands back the same one.
    return newInstance(
            this.viewContextProvider.get(),
            this.typefaceResolverProvider.get(),
            this.imageLoaderProvider.get(),
            this.enabledProvider.get()
    );
  }
}

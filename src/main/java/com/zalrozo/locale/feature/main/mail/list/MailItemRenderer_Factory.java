/*
 * Supplies MailItemRenderer instances. The constructor keeps a MailViewModel provider, and each
 * get pulls a view model from it and passes it to newInstance. create is the static entry used for
 * wiring, while newInstance builds a renderer straight from a given view model.
 */
package com.zalrozo.locale.feature.main.mail.list;

import com.zalrozo.locale.feature.main.mail.viewmodel.MailViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailItemRenderer_Factory implements Factory<MailItemRenderer> {
  private final Provider<MailViewModel> viewModelProvider;

  public MailItemRenderer_Factory(Provider<MailViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public MailItemRenderer get() {
    return newInstance(viewModelProvider.get());
  }

  public static MailItemRenderer_Factory create(Provider<MailViewModel> viewModelProvider) {
    return new MailItemRenderer_Factory(viewModelProvider);
  }

  public static MailItemRenderer newInstance(MailViewModel viewModel) {
    return new MailItemRenderer(viewModel);
  }
}

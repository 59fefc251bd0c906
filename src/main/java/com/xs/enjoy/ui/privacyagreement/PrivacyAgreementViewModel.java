/*
 * Empty view model for the privacy screen, present only because the base activity needs a
 * view-model type.
 */
package com.xs.enjoy.ui.privacyagreement;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PrivacyAgreementViewModel extends BaseViewModel {

    public PrivacyAgreementViewModel(Application application) {
        super(application);
    }
}

/*
 * Holds no state for the agreement screen; it exists only to fill the activity's view-model type.
 */
package com.xs.enjoy.ui.personagreement;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PersonAgreementViewModel extends BaseViewModel {

    public PersonAgreementViewModel(Application application) {
        super(application);
    }

}

/*
 * Starts the document scan as soon as the view model is constructed and watches for the result.
 * DocumentStorageScanJob runs on the IO dispatcher inside viewModelScope and posts its list to
 * source.progress. The observer registered here, SwitchLambda case 11, receives that list. items
 * is a separate LiveData owned by this view model.
 */
package app.playlist.viewmodel;

import app.lifecycle.MainThreadLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.SwitchLambda;

import app.cleanup.DocumentScanStore;

import androidx.lifecycle.ViewModelKt;

public final class DocumentScanViewModel extends ViewModel {
    public final DocumentScanStore source;
    public final MainThreadLiveData items;
    public DocumentScanViewModel(DocumentScanStore source) {
        this.source = source;
        this.items = new MainThreadLiveData();
        // Both fields are assigned first because the job and the callback receive this during
        // construction.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DocumentStorageScanJob(this, null));
        SwitchLambda callback = new SwitchLambda(11, this);
        Observer observer = callback::invoke;
        // observeForever ties the observer to no lifecycle, so it gets every post whatever the
        // screen state, until it is removed.
        source.progress.observeForever(observer);
    }}

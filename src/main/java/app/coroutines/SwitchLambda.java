/*
 * One Function1 class serves many callbacks: the int kind chosen at construction picks the branch
 * and the type that target is cast to. Kind 4 takes update info and may start the update flow from
 * a MainActivity. Kind 9 configures a DI container for a MainApplication. Every other kind routes
 * a List into handleList. There, kinds 5 to 8 build a new adapter for a fragment, launch its
 * coroutine and switch between the empty view and the list, while the rest push the list into a
 * view model's items. Kind and target must agree, since each branch casts target without a check.
 */
package app.coroutines;

import android.content.IntentSender;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.LockerAudioFragment;
import com.example.mediarecoveryapp.koin.MainApplication;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.v4_2;
import kotlin.collections.CollectionsKt;

import bindings.DocumentSelectionBinding;
import databinding.GalleryBinding;
import kotlinx.coroutines.Dispatchers;
import app.concurrent.ModuleFactory;
import app.di.DiApplication;
import app.dicore.DiContainer;
import app.dimodule.ContextDefinition;
import androidx.navigation.fragment.NavHostFragment;
import app.logging.DiLogger;
import app.modules.AppModules;
import androidx.navigation.NavController;
import app.recovery.DocumentAdapter;
import app.recovery.MediaGalleryAdapter;
import app.recovery.LockerImageAdapter;
import app.recovery.LockerVideoAdapter;
import app.recovery.ui.ListUpdateLauncher;
import app.recovery.ui.LockerAudioGroupCoroutine;
import app.recovery.ui.LockerDocumentsFragment;
import app.recovery.ui.LockerGalleryFragment;
import app.recovery.ui.LockerVideoFragment;
import app.recovery.ui.MonthGroupingContinuation;
import app.recovery.ui.RecordingsByMonthLoader;
import app.registry.InstanceRegistry;
import androidx.lifecycle.LifecycleOwnerKt;
import app.update.UpdateInfo;
import app.update.UpdateOptions;

import app.playlist.viewmodel.DocumentScanViewModel;
import app.playlist.viewmodel.PlaybackViewModel;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import app.playlist.viewmodel.SearchViewModel;
import app.playlist.viewmodel.AudioScanViewModel;
import app.playlist.viewmodel.RecoveredAudioViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.playlist.viewmodel.DocumentScanViewModel;
import app.playlist.viewmodel.PlaybackViewModel;
import app.playlist.viewmodel.RecoveredDocumentsViewModel;
import app.playlist.viewmodel.SearchViewModel;
import app.playlist.viewmodel.AudioScanViewModel;
import app.playlist.viewmodel.RecoveredAudioViewModel;

// Shared one-argument function object; the behaviour is selected by kind. Kinds 13-16, 19 and 20 feed view models
// that nothing builds: they are in SwitchLambdaMerged.java only.
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and handleList, and stays fixed for the object's life.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch; its runtime type must match the class that branch casts to,
     * or the first call throws ClassCastException.
     */
    public final Object target;

    /**
     * super(1) declares arity one, matching the single-argument invoke.
     */
    public SwitchLambda(int selectedKind, Object selectedTarget) {
        super(1);
        kind = selectedKind;
        target = selectedTarget;
    }

    /**
     * Handles the list-carrying kinds. invoke calls it for 5 to 8, for 10 to 21 and for any kind
     * that invoke does not name. Kinds not named here fall to default and are treated as
     * SearchViewModel targets, as kind 21 is.
     */
    public final void handleList(List list) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 5: {
                LockerAudioFragment lockerAudioFragment = (LockerAudioFragment) target;
                // A null list fails here with NullPointerException before any adapter or coroutine
                // is created.
                Intrinsics.checkNotNull(list);
                int defaultIndex = LockerAudioFragment.DEFAULT_INDEX;
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity, so this branch expects an attached fragment.
                androidx.fragment.app.FragmentActivity activity = lockerAudioFragment.requireActivity();
                GalleryBinding galleryBinding = lockerAudioFragment.binding;
                // The binding is read again and null-checked before each use; a null binding field
                // makes any of these checks throw NullPointerException.
                Intrinsics.checkNotNull(galleryBinding);
                // A new adapter is built on every call and handed to the coroutine, which also
                // gets the list.
                MediaGalleryAdapter mediaGalleryAdapter = new MediaGalleryAdapter(activity, galleryBinding);
                // The grouping work is handed Dispatchers.IO. The visibility below is set
                // right away from the list as received, without waiting for that work.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lockerAudioFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LockerAudioGroupCoroutine(mediaGalleryAdapter, lockerAudioFragment, list, null));
                // View.VISIBLE is 0 and View.GONE is 8, so an empty list shows only the empty
                // view, and a non-empty list shows only the list view.
                if (list.isEmpty()) {
                    GalleryBinding galleryBinding2 = lockerAudioFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding2);
                    galleryBinding2.emptyView.setVisibility(0);
                    GalleryBinding galleryBinding3 = lockerAudioFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding3);
                    galleryBinding3.listView.setVisibility(8);
                } else {
                    GalleryBinding galleryBinding4 = lockerAudioFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding4);
                    galleryBinding4.emptyView.setVisibility(8);
                    GalleryBinding galleryBinding5 = lockerAudioFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding5);
                    galleryBinding5.listView.setVisibility(0);
                }
                return;
            }
            case 6: {
                // Same flow as kind 5, for documents, with its own adapter and update coroutine.
                LockerDocumentsFragment lockerDocumentsFragment = (LockerDocumentsFragment) target;
                Intrinsics.checkNotNull(list);
                int defaultFlag = LockerDocumentsFragment.DEFAULT_FLAG;
                androidx.fragment.app.FragmentActivity activity = lockerDocumentsFragment.requireActivity();
                DocumentSelectionBinding documentSelectionBinding = lockerDocumentsFragment.binding;
                Intrinsics.checkNotNull(documentSelectionBinding);
                DocumentAdapter documentAdapter = new DocumentAdapter(activity, documentSelectionBinding);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lockerDocumentsFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ListUpdateLauncher(documentAdapter, list, lockerDocumentsFragment, null));
                // Here the radio button follows the list view. With zero items the empty layout is
                // visible and both the list and the radio button are gone; otherwise all three are
                // reversed.
                if (list.isEmpty()) {
                    DocumentSelectionBinding documentSelectionBinding2 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding2);
                    ((ConstraintLayout) documentSelectionBinding2.emptyLayout).setVisibility(0);
                    DocumentSelectionBinding documentSelectionBinding3 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding3);
                    ((RecyclerView) documentSelectionBinding3.recyclerView).setVisibility(8);
                    DocumentSelectionBinding documentSelectionBinding4 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding4);
                    ((RadioButton) documentSelectionBinding4.radioButton).setVisibility(8);
                } else {
                    DocumentSelectionBinding documentSelectionBinding5 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding5);
                    ((ConstraintLayout) documentSelectionBinding5.emptyLayout).setVisibility(8);
                    DocumentSelectionBinding documentSelectionBinding6 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding6);
                    ((RecyclerView) documentSelectionBinding6.recyclerView).setVisibility(0);
                    DocumentSelectionBinding documentSelectionBinding7 = lockerDocumentsFragment.binding;
                    Intrinsics.checkNotNull(documentSelectionBinding7);
                    ((RadioButton) documentSelectionBinding7.radioButton).setVisibility(0);
                }
                return;
            }
            case 7: {
                LockerGalleryFragment lockerGalleryFragment = (LockerGalleryFragment) target;
                Intrinsics.checkNotNull(list);
                int defaultState = LockerGalleryFragment.DEFAULT_STATE;
                androidx.fragment.app.FragmentActivity activity = lockerGalleryFragment.requireActivity();
                GalleryBinding galleryBinding6 = lockerGalleryFragment.binding;
                Intrinsics.checkNotNull(galleryBinding6);
                // findNavController throws IllegalStateException when the fragment is not inside a
                // navigation host, so this branch needs one; the controller goes to the image
                // adapter.
                NavController navigationController = NavHostFragment.findNavController(lockerGalleryFragment);
                LockerImageAdapter lockerImageAdapter = new LockerImageAdapter(activity, galleryBinding6, navigationController);
                // The loader receives the adapter, fragment and list, and runs in the view
                // lifecycle scope, so it is cancelled when the fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lockerGalleryFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new RecordingsByMonthLoader(lockerImageAdapter, lockerGalleryFragment, list, null));
                if (list.isEmpty()) {
                    GalleryBinding galleryBinding7 = lockerGalleryFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding7);
                    galleryBinding7.emptyView.setVisibility(0);
                    GalleryBinding galleryBinding8 = lockerGalleryFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding8);
                    galleryBinding8.listView.setVisibility(8);
                } else {
                    GalleryBinding galleryBinding9 = lockerGalleryFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding9);
                    galleryBinding9.emptyView.setVisibility(8);
                    GalleryBinding galleryBinding10 = lockerGalleryFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding10);
                    galleryBinding10.listView.setVisibility(0);
                }
                return;
            }
            case 8: {
                LockerVideoFragment lockerVideoFragment = (LockerVideoFragment) target;
                Intrinsics.checkNotNull(list);
                int defaultValue = LockerVideoFragment.DEFAULT_VALUE;
                androidx.fragment.app.FragmentActivity activity = lockerVideoFragment.requireActivity();
                GalleryBinding galleryBinding11 = lockerVideoFragment.binding;
                Intrinsics.checkNotNull(galleryBinding11);
                LockerVideoAdapter lockerVideoAdapter = new LockerVideoAdapter(activity, galleryBinding11);
                // Video counterpart of kind 5; the adapter and grouping coroutine differ, but the
                // view switching is the same.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lockerVideoFragment.getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MonthGroupingContinuation(lockerVideoAdapter, lockerVideoFragment, list, null));
                if (list.isEmpty()) {
                    GalleryBinding galleryBinding12 = lockerVideoFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding12);
                    galleryBinding12.emptyView.setVisibility(0);
                    GalleryBinding galleryBinding13 = lockerVideoFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding13);
                    galleryBinding13.listView.setVisibility(8);
                } else {
                    GalleryBinding galleryBinding14 = lockerVideoFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding14);
                    galleryBinding14.emptyView.setVisibility(8);
                    GalleryBinding galleryBinding15 = lockerVideoFragment.binding;
                    Intrinsics.checkNotNull(galleryBinding15);
                    galleryBinding15.listView.setVisibility(0);
                }
                return;
            }
            // View-model kinds only hand the list to that model's items holder. No view work
            // happens here, and the list is passed on without a null check.
            case 10:
                ((AudioScanViewModel) target).items.update(list);
                return;
            case 11:
                ((DocumentScanViewModel) target).items.update(list);
                return;
            case 12:
                ((PlaybackViewModel) target).items.update(list);
                return;
            case 17:
                ((RecoveredAudioViewModel) target).items.update(list);
                return;
            case 18:
                ((RecoveredDocumentsViewModel) target).items.update(list);
                return;
            // Reached by kind 21 and by every list kind without its own case.
            default:
                ((SearchViewModel) target).items.update(list);
                return;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 4: {
                UpdateInfo updateInfo = (UpdateInfo) argument;
                // The flow is considered only when availability equals 2 and an update intent
                // exists for the options built here.
                if (updateInfo.availability == 2) {
                    v4_2 options = new v4_2(23, 0);
                    options.z = 1;
                    options.A = Boolean.FALSE;
                    if (updateInfo.getUpdateIntent(options.c()) != null) {
                        try {
                            // A missing update manager throws the uninitialized-property exception
                            // naming appUpdateManager; the throw null after it is never reached.
                            if (((MainActivity) target).updateManager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                                throw null;
                            }
                            androidx.activity.ComponentActivity activity = (MainActivity) target;
                            // Rebuilt the same way as for the check above, so the launch uses the
                            // same options.
                            v4_2 options2 = new v4_2(23, 0);
                            options2.z = 1;
                            options2.A = Boolean.FALSE;
                            UpdateOptions updateOptions = options2.c();
                            // The result of the flow comes back to the activity with this request
                            // code.
                            int requestCode = ((MainActivity) target).updateRequestCode;
                            // flowStarted is set before the launch, so a second invoke with the
                            // same UpdateInfo does not start the flow again.
                            if (activity != null && updateInfo.getUpdateIntent(updateOptions) != null && !updateInfo.flowStarted) {
                                updateInfo.flowStarted = true;
                                activity.startIntentSenderForResult(updateInfo.getUpdateIntent(updateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
                            }
                        } catch (IntentSender.SendIntentException e) {
                            // A failed IntentSender launch is rethrown unchecked, so it propagates
                            // out of invoke.
                            throw new RuntimeException(e);
                        }
                    }
                }
                return unit;
            }
            case 5:
            case 6:
            case 7:
            case 8:
                // Fragment kinds go through handleList, which casts target to the matching
                // fragment.
                handleList((List) argument);
                return unit;
            case 9: {
                DiApplication diApplication = (DiApplication) argument;
                // Both checks throw if the argument or the target is null, before the container is
                // touched.
                Intrinsics.checkNotNullParameter(diApplication, "$this$startKoin");
                MainApplication mainApplication = (MainApplication) target;
                Intrinsics.checkNotNullParameter(mainApplication, "androidContext");
                DiContainer container = diApplication.container;
                // Level 2 is checked before the message is logged, so nothing is logged when that
                // level is off.
                if (((DiLogger) container.logger).isEnabled(2) && ((DiLogger) container.logger).isEnabled(2)) {
                    DiLogger.log(2, "[init] declare Android Context");
                }
                // The context module loads first, with override allowed, and before the app module
                // list.
                container.loadModules(CollectionsKt.listOf(ModuleFactory.module(new ContextDefinition(mainApplication, 0))), true);
                List list = AppModules.modules;
                Intrinsics.checkNotNullParameter(list, "modules");
                // With level 2 logging on, loading is timed. The nanosecond difference divided by
                // 1,000,000 gives milliseconds, so 2,500,000 ns is logged as 2.5 ms.
                if (((DiLogger) container.logger).isEnabled(2)) {
                    long jNanoTime = System.nanoTime();
                    container.loadModules(list, diApplication.allowOverride);
                    double dDoubleValue = Double.valueOf((System.nanoTime() - jNanoTime) / 1000000.0d).doubleValue();
                    // The count is the size of the registry's instance map after loading, so it
                    // includes the context definition as well as the app modules.
                    int size = ((Map) ((InstanceRegistry) container.registry).instances).size();
                    DiLogger logger = (DiLogger) container.logger;
                    String string = "loaded " + size + " definitions in " + dDoubleValue + " ms";
                    logger.getClass();
                    DiLogger.log(2, string);
                } else {
                    // Without that logging, the same modules load with the same override setting,
                    // untimed.
                    container.loadModules(list, diApplication.allowOverride);
                }
                return unit;
            }
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                // All these kinds reach handleList, which decides which view model receives the
                // list.
                handleList((List) argument);
                return unit;
            default:
                // Kinds not listed here also go to handleList, where they fall to its default
                // branch.
                handleList((List) argument);
                return unit;
        }
    }
}

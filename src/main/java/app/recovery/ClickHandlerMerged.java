/*
 * Turns a click into one of eleven behaviours, chosen by the kind fixed at construction, each
 * acting on the target given with it. Kind 0 is the media list's select-all toggle. It caps a
 * non-pro user at five items while the action button reads the recover string, and when it refuses
 * it raises the upgrade dialog at most once per process through the static
 * MediaAdapter.isProVersion flag. Kinds 1 to 5 toggle the drawer, dismiss dialogs, go back or post
 * a delayed navigation. Kinds 6 and 8 clear or unmask an EditText through its icon delegate, and
 * 7, 9 and the default hand the click on to a delegate, FAB or FAB option.
 */
package app.recovery;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.mediarecoveryapp.activities.MainActivity;
import com.example.mediarecoveryapp.fragments.HomeFragment;
import com.example.mediarecoveryapp.fragments.LockerFragment;
import com.example.mediarecoveryapp.fragments.ScanMediaFragment;
import kotlin.jvm.internal.Intrinsics;
import com.example.mediarecoveryapp.fragments.PendingNavigation;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.FabOption;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.recovery.ui.PasswordDialogFragment;
import app.recovery.ui.PasswordSetFragment;
import inputs.ClearTextIconDelegate;
import inputs.ClickableIconDelegate;
import inputs.PasswordToggleIconDelegate;
import com.example.mediarecoveryapp.model.MediaItem;

/**
 * Click listener keyed by kind. Each branch casts target to its own type, so kind and target must
 * match.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 9, negatives included, falls to the
     * FabOption branch.
     */
    public final int kind;
    /**
     * Cast to the type its branch expects only when a click arrives, so a mismatch with kind
     * throws ClassCastException at click time, not when the listener is built.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case ends in a return, so exactly one branch runs per click and the shared locals
     * below never carry over between cases.
     */
    @Override
    public final void onClick(View view) {
        boolean areEqual;
        boolean areEqual2;
        int i = this.kind;
        Object obj = this.target;
        // Starts as null on purpose. Case 8 hands this null to setTransformationMethod to unmask
        // the text, and assigns it only on the masking path.
        PasswordTransformationMethod passwordTransformationMethod = null;
        // Flag for case 8, starting at 1, meaning masked. It is cleared to 0 when the text is not
        // currently masked.
        int i2 = 1;
        // Remains null unless the host activity is a MainActivity, which makes the later null test
        // skip the drawer.
        Object drawerActivity = null;

        switch (i) {
            case 0:
                DocumentViewHolder this$0 = (DocumentViewHolder) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The outer test passes if any one of three holds: pro, at most five selected, or
                // button text other than the recover string. Example: a non-pro user with 6
                // selected on the recover screen fails all three, and control skips to the refusal
                // at the end of this case.
                MediaAdapter mediaAdapter = this$0.adapter;
                // Selecting more than five items for recovery without the pro check shows the upgrade dialog instead
                if (mediaAdapter.getMediaDatabase().getSettings().isPro() || mediaAdapter.selectedItems.size() <= 5 || !Intrinsics.areEqual(((Button) mediaAdapter.binding.recoverButton).getText(), mediaAdapter.context.getString(R.string.recover))) {
                    // Tests whether every item is already selected. An empty list counts as fully
                    // selected, so that tap only clears the selection.
                    if (!(mediaAdapter.items instanceof Collection) || !((Collection) mediaAdapter.items).isEmpty()) {
                        // Stops at the first item missing from selectedItems. Running off the end
                        // means every listed item is selected.
                        Iterator it = ((Iterable) mediaAdapter.items).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                areEqual = true;
                                break;
                            } else if (!mediaAdapter.selectedItems.contains((MediaItem) it.next())) {
                                areEqual = false;
                                break;
                            }
                        }
                    } else {
                        areEqual = true;
                    }
                    // Select-all toggles: a full selection is cleared, otherwise every item is
                    // added.
                    if (areEqual) {
                        mediaAdapter.selectedItems.clear();
                    } else if (mediaAdapter.getMediaDatabase().getSettings().isPro() || mediaAdapter.items.size() + mediaAdapter.selectedItems.size() <= 5 || !Intrinsics.areEqual(((Button) mediaAdapter.binding.recoverButton).getText(), mediaAdapter.context.getString(R.string.recover))) {
                        // selectedItems is a Set, so items already chosen are not stored twice.
                        mediaAdapter.selectedItems.addAll((Collection) mediaAdapter.items);
                        RadioButton radioButton = (RadioButton) mediaAdapter.binding.selectAllBox;
                        Iterable iterable = (Iterable) mediaAdapter.items;
                        Set set = mediaAdapter.selectedItems;
                        // Same all-selected scan as above, run on the set after the add.
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    areEqual2 = true;
                                    break;
                                } else if (!set.contains((MediaItem) it2.next())) {
                                    areEqual2 = false;
                                    break;
                                }
                            }
                        } else {
                            areEqual2 = true;
                        }
                        // The radio is recomputed from the set after addAll rather than forced on.
                        radioButton.setChecked(areEqual2);
                    } else {
                        // isProVersion is static and the shown code never resets it once true. The
                        // upgrade dialog therefore appears only on the first refused attempt in
                        // the process.
                        if (!MediaAdapter.isProVersion) {
                            MediaAdapter.isProVersion = true;
                            // The upgrade dialog is kept in the adapter's deleteDialog field,
                            // replacing whatever dialog was stored there.
                            mediaAdapter.deleteDialog = MediaAdapter.createUpgradeDialog(mediaAdapter);
                            mediaAdapter.deleteDialog.setOnDismissListener(new DialogDismissListener(5));
                            Dialog upgradeDialog = mediaAdapter.deleteDialog;
                            if (upgradeDialog != null) {
                                upgradeDialog.show();
                            }
                        }
                        ((RadioButton) mediaAdapter.binding.selectAllBox).setChecked(false);
                    }
                    // An empty selection takes the bottom layout down and unticks select-all. Any
                    // selection makes the layout visible.
                    if (mediaAdapter.selectedItems.isEmpty()) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) mediaAdapter.binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "bottomLayout");
                        app.util.AppHelpers.hide(constraintLayout);
                        ((RadioButton) mediaAdapter.binding.selectAllBox).setChecked(false);
                    } else {
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) mediaAdapter.binding.bottomLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "bottomLayout");
                        constraintLayout2.setVisibility(0);
                    }
                    // The bar is refreshed from the new selection and then every row is rebound,
                    // so each row's selection state matches the set.
                    this$0.updateBottomBar();
                    mediaAdapter.notifyDataSetChanged();
                    return;
                }
                // Reached when the user is not pro, more than five items are selected and the
                // button reads "recover". Nothing is added, and select-all is unticked.
                if (!MediaAdapter.isProVersion) {
                    MediaAdapter.isProVersion = true;
                    mediaAdapter.deleteDialog = MediaAdapter.createUpgradeDialog(mediaAdapter);
                    // The dismiss listener here uses kind 4, while the select-all refusal above
                    // uses kind 5.
                    mediaAdapter.deleteDialog.setOnDismissListener(new DialogDismissListener(4));
                    Dialog upgradeDialog2 = mediaAdapter.deleteDialog;
                    if (upgradeDialog2 != null) {
                        upgradeDialog2.show();
                    }
                }
                ((RadioButton) mediaAdapter.binding.selectAllBox).setChecked(false);
                return;
            case 1:
                Fragment homeFragment = (HomeFragment) obj;
                int i3 = HomeFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // getActivity can be null when the fragment is detached. The instanceof check
                // rejects null as well, so the drawer toggle is then skipped.
                FragmentActivity activity = homeFragment.getActivity();
                if (activity instanceof MainActivity) {
                    drawerActivity = activity;
                }
                MainActivity mainActivity = (MainActivity) drawerActivity;
                if (mainActivity != null) {
                    mainActivity.toggleDrawer();
                    return;
                }
                return;
            case 2:
                // Dismisses the dialog the listener was built with. Nothing else in the fragment
                // is touched.
                Dialog dialog = (Dialog) obj;
                int i4 = LockerFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                PasswordDialogFragment passwordDialogFragment = (PasswordDialogFragment) obj;
                // Closes the fragment's alertDialog field. This is the dialog held by the
                // fragment, not the fragment itself.
                passwordDialogFragment.alertDialog.dismiss();
                return;
            case 4:
                PasswordSetFragment passwordSetFragment = (PasswordSetFragment) obj;
                int i5 = PasswordSetFragment.DEFAULT_STYLE_0;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                passwordSetFragment.requireActivity().onBackPressed();
                return;
            case 5:
                ScanMediaFragment scanMediaFragment = (ScanMediaFragment) obj;
                int i6 = ScanMediaFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(scanMediaFragment, "this$0");
                // The work is deferred 100 ms on the main looper instead of running inside the
                // click.
                new Handler(Looper.getMainLooper()).postDelayed(new PendingNavigation(12, scanMediaFragment), 100L);
                return;
            case 6:
                ClearTextIconDelegate clearDelegate = (ClearTextIconDelegate) obj;
                EditText editText = clearDelegate.editText;
                // With no EditText bound, the click does nothing, and refreshState is skipped too.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Runs after the clear, so the delegate sees the now-empty text.
                    clearDelegate.refreshState();
                    return;
                }
                return;
            case 7:
                ((ClickableIconDelegate) obj).handleIconClick();
                return;
            case 8:
                PasswordToggleIconDelegate toggleDelegate = (PasswordToggleIconDelegate) obj;
                EditText editText2 = toggleDelegate.editText;
                if (editText2 != null) {
                    // The caret position is read before the transformation is swapped so it can be
                    // restored afterwards. A negative value means there is no selection, and
                    // restoring is skipped.
                    int selectionEnd = editText2.getSelectionEnd();
                    EditText editText3 = toggleDelegate.editText;
                    // i2 stays 1 only while the text is masked. Masked text is shown plain by a
                    // null transformation, and plain text gets masked again.
                    if (editText3 == null || !(editText3.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        i2 = 0;
                    }
                    if (i2 != 0) {
                        toggleDelegate.editText.setTransformationMethod(passwordTransformationMethod);
                    } else {
                        EditText editText4 = toggleDelegate.editText;
                        passwordTransformationMethod = PasswordTransformationMethod.getInstance();
                        editText4.setTransformationMethod(passwordTransformationMethod);
                    }
                    if (selectionEnd >= 0) {
                        // A transformation changes only how the text is drawn, not its length, so
                        // the saved index is still in range.
                        toggleDelegate.editText.setSelection(selectionEnd);
                    }
                    // Runs after the swap, so the delegate sees the new masked or plain state.
                    toggleDelegate.refreshState();
                    return;
                }
                return;
            case 9:
                // A mismatched target throws here. The cast comes before the null check.
                ExpandableFab expandableFab = (ExpandableFab) obj;
                int i7 = ExpandableFab.i0;
                Intrinsics.checkNotNullParameter(expandableFab, "this$0");
                // Routes the tap through the FAB's own click handling, so it takes the same path
                // as a direct tap.
                expandableFab.callOnClick();
                return;
            default:
                // Reached for every kind not listed above, so any unexpected kind ends up casting
                // to FabOption.
                FabOption fabOption = (FabOption) obj;
                int i8 = FabOption.b0;
                Intrinsics.checkNotNullParameter(fabOption, "this$0");
                // Same as the FAB case: the option's own click handling runs as if tapped
                // directly.
                fabOption.callOnClick();
                return;
        }
    }
}

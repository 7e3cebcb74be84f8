package com.example.mediarecoveryapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import com.recover.photos.recover.photo.recover.videos.recovery.free.deleted.restore.R;

import androidx.navigation.NavDestination;

import java.util.ArrayList;

import app.util.LockStore;

import databinding.FragmentSecurityQuestionsBinding;

import app.recovery.ui.QuestionSelectedListener;
import app.recovery.ui.SecurityQuestionsClickListener;

import contracts.NewPasscodeListener;

import viewbinding.ViewBindings;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Screen where the user picks one of five security questions from a spinner and types an answer;
 * leaving the screen goes through navigateToLocker.
 */
public final class SecurityQuestionsFragment extends androidx.fragment.app.Fragment implements NewPasscodeListener {

    public FragmentSecurityQuestionsBinding binding;

    public LockStore securityStore;

    public Context context;

    public Spinner questionSpinner;

    public String selectedQuestion;

    public ArrayList questions = new ArrayList();

    public static final int DEFAULT_INDEX = 0;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater,
                "inflater");
        // attachToRoot is false, so the container only supplies layout parameters and the view is
        // returned unattached.
        View inflate = inflater.inflate(R.layout.fragment_security_questions,
                container, false);
        // i always holds the id of the view being looked up, so when a lookup comes back null the
        // exception at the end names exactly that view. Set i before each new lookup.
        int i = R.id.Ic_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate,
                R.id.Ic_image);
        if (imageView != null) {
            i = R.id.adView;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate,
                    R.id.adView);
            if (relativeLayout != null) {
                i = R.id.answer_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate,
                        R.id.answer_title);
                if (textView != null) {
                    i = R.id.backArrow;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate,
                            R.id.backArrow);
                    if (imageView2 != null) {
                        i = R.id.btn_ok;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate,
                                R.id.btn_ok);
                        if (textView2 != null) {
                            i = R.id.btn_snap;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(
                                    inflate, R.id.btn_snap);
                            if (linearLayout != null) {
                                i = R.id.cv_security_question;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(
                                        inflate, R.id.cv_security_question);
                                if (linearLayout2 != null) {
                                    i = R.id.ed_answer;
                                    EditText editText = (EditText) ViewBindings.findChildViewById(
                                            inflate, R.id.ed_answer);
                                    if (editText != null) {
                                        i = R.id.fl_ad;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(
                                                inflate, R.id.fl_ad);
                                        if (frameLayout != null) {
                                            i = R.id.iv_ok;
                                            Button button = (Button) ViewBindings.findChildViewById(
                                                    inflate, R.id.iv_ok);
                                            if (button != null) {
                                                // The inflated root is the ConstraintLayout itself,
                                                // so it needs no lookup and i is not changed for it.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                i = R.id.sp_question;
                                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(
                                                        inflate, R.id.sp_question);
                                                if (spinner != null) {
                                                    i = R.id.textView5;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                            inflate, R.id.textView5);
                                                    if (textView3 != null) {
                                                        i = R.id.textView6;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(
                                                                inflate, R.id.textView6);
                                                        if (textView4 != null) {
                                                            i = R.id.title;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(
                                                                    inflate, R.id.title);
                                                            if (textView5 != null) {
                                                                i = R.id.toolbarLayout;
                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(
                                                                        inflate, R.id.toolbarLayout);
                                                                if (constraintLayout2 != null) {
                                                                    i = R.id.tv_ad_area;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(
                                                                            inflate, R.id.tv_ad_area);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_name;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(
                                                                                inflate, R.id.tv_name);
                                                                        if (textView7 != null) {
                                                                            // Only seven of the views found above go into the
                                                                            // binding; the rest are checked for presence only,
                                                                            // and a missing one still aborts inflation.
                                                                            this.binding = new FragmentSecurityQuestionsBinding(imageView2, linearLayout,
                                                                                    editText, frameLayout, button, constraintLayout, spinner);
                                                                            this.context = requireContext();
                                                                            // A question's position in this list is its spinner
                                                                            // position. The first entry, the father's name
                                                                            // question, is what the spinner shows until the user
                                                                            // picks another.
                                                                            ArrayList arrayList = new ArrayList();
                                                                            arrayList.add(getString(R.string.WHAT_IS_YOUR_FATHER_NAME));
                                                                            arrayList.add(getString(R.string.MOTHER_NAME));
                                                                            arrayList.add(getString(R.string.FAV_MOVIE));
                                                                            arrayList.add(getString(R.string.PET_NAME));
                                                                            arrayList.add(getString(R.string.DREAM_JOB));
                                                                            this.questions = arrayList;
                                                                            // Built from this.context, so it must come after
                                                                            // context is assigned.
                                                                            this.securityStore = new LockStore(this.context);
                                                                            FragmentSecurityQuestionsBinding binding2 = this.binding;
                                                                            Intrinsics.checkNotNull(binding2);
                                                                            ImageView imageView3 = binding2.backArrow;
                                                                            Intrinsics.checkNotNullExpressionValue(imageView3, "backArrow");
                                                                            FragmentSecurityQuestionsBinding binding3 = this.binding;
                                                                            Intrinsics.checkNotNull(binding3);
                                                                            Spinner spinner2 = binding3.spQuestion;
                                                                            Intrinsics.checkNotNullExpressionValue(spinner2, "spQuestion");
                                                                            // The spinner is stored in a field before the
                                                                            // adapter and listener are set, because the calls
                                                                            // below read the field and throw if it was never
                                                                            // assigned.
                                                                            this.questionSpinner = spinner2;
                                                                            FragmentSecurityQuestionsBinding binding4 = this.binding;
                                                                            Intrinsics.checkNotNull(binding4);
                                                                            EditText editText2 = binding4.edAnswer;
                                                                            Intrinsics.checkNotNullExpressionValue(editText2, "edAnswer");
                                                                            FragmentSecurityQuestionsBinding binding5 = this.binding;
                                                                            Intrinsics.checkNotNull(binding5);
                                                                            Button button2 = binding5.ivOk;
                                                                            Intrinsics.checkNotNullExpressionValue(button2, "ivOk");
                                                                            FragmentSecurityQuestionsBinding binding6 = this.binding;
                                                                            Intrinsics.checkNotNull(binding6);
                                                                            LinearLayout linearLayout3 = binding6.btnSnap;
                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout3, "btnSnap");
                                                                            // The adapter is backed by this.questions, so the
                                                                            // list must be complete before this point; each row
                                                                            // uses the spinner_items layout.
                                                                            ArrayAdapter arrayAdapter = new ArrayAdapter(
                                                                                    requireContext(), R.layout.spinner_items, this.questions);
                                                                            Spinner spinner3 = this.questionSpinner;
                                                                            if (spinner3 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            // The popup background is applied before the adapter
                                                                            // is attached. This only changes how the dropdown
                                                                            // looks.
                                                                            spinner3.setPopupBackgroundResource(
                                                                                    R.drawable.rounded_corner);
                                                                            Spinner spinner4 = this.questionSpinner;
                                                                            if (spinner4 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            spinner4.setAdapter(arrayAdapter);
                                                                            Spinner spinner5 = this.questionSpinner;
                                                                            if (spinner5 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            spinner5.setOnItemSelectedListener(
                                                                                    new QuestionSelectedListener(this));
                                                                            FragmentSecurityQuestionsBinding binding7 = this.binding;
                                                                            Intrinsics.checkNotNull(binding7);
                                                                            // One listener class serves both the back arrow and
                                                                            // the OK button; the second argument, 0 here and 1
                                                                            // below, tells them apart.
                                                                            binding7.backArrow.setOnClickListener(
                                                                                    new SecurityQuestionsClickListener(this, 0));
                                                                            FragmentSecurityQuestionsBinding binding8 = this.binding;
                                                                            Intrinsics.checkNotNull(binding8);
                                                                            binding8.ivOk.setOnClickListener(
                                                                                    new SecurityQuestionsClickListener(this, 1));
                                                                            FragmentSecurityQuestionsBinding binding9 = this.binding;
                                                                            Intrinsics.checkNotNull(binding9);
                                                                            ConstraintLayout constraintLayout3 = binding9.root;
                                                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "root");
                                                                            // The binding's root, the ConstraintLayout inflated
                                                                            // above, is returned as this fragment's view.
                                                                            return constraintLayout3;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; i is the id of the first lookup that
        // returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears the binding so this fragment keeps no reference to a view hierarchy that is being
     * torn down. Any code that reads binding after this point sees null.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Navigates only when the current destination is still this screen, so a second call or a late
     * call does nothing instead of firing an action that is invalid from another destination.
     */
    @Override // contracts.NewPasscodeListener
    public final void navigateToLocker() {
        if (isAdded()) {
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            // A null destination maps to 0, which no resource id equals, so nothing happens.
            if ((currentDestination != null ? currentDestination.getId()
                    : 0) == R.id.securityQuestionsFragment) {
                NavHostFragment.findNavController(this).navigate(
                        R.id.action_securityQuestionsFragment_to_lockerFragment, null);
            }
        }
    }
}

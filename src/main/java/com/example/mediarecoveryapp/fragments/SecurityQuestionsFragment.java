/*
 * Builds the security-question screen. It inflates the layout and checks that every required child
 * view exists. It then wraps seven of those views in a binding, fills a spinner with five
 * localized questions, and gives listener objects a reference to this fragment for the spinner,
 * back arrow and OK button. The binding is only set between onCreateView and onDestroyView.
 * navigateToLocker, reached through NewPasscodeListener, moves to the locker screen only while
 * this fragment is added and is still the current navigation destination.
 */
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

public final class SecurityQuestionsFragment extends androidx.fragment.app.Fragment implements NewPasscodeListener {

    /**
     * Set at the end of a successful onCreateView and cleared in onDestroyView; every read below
     * goes through Intrinsics.checkNotNull, so reading it outside that window throws instead of
     * handing back destroyed views.
     */
    public FragmentSecurityQuestionsBinding binding;

    /**
     * Built in onCreateView from the context taken by requireContext, so it is only available once
     * the view has been created.
     */
    public LockStore lockStore;

    /**
     * Captured with requireContext during onCreateView, which throws if the fragment is not
     * attached, so this is set whenever the view exists.
     */
    public Context context;

    /**
     * Same Spinner as binding.spQuestion, kept in its own field; each use below still checks it
     * and throws an uninitialized-property error naming spQuestion rather than a bare
     * NullPointerException.
     */
    public Spinner questionSpinner;

    public String selectedQuestion;

    /**
     * Replaced in onCreateView by a list of five question strings; its order defines the spinner
     * positions, so position 0 is the father's-name question and position 4 the dream-job
     * question.
     */
    public ArrayList questions = new ArrayList();

    public static final int DEFAULT_INDEX = 0;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater fails here with a message naming the parameter, before any inflation
        // work is done.
        Intrinsics.checkNotNullParameter(inflater,
                "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself; attaching here as well would give the view two parents.
        View rootView = inflater.inflate(R.layout.fragment_security_questions,
                container, false);
        // missingId always holds the id of the view being looked up, so when a lookup comes back null the
        // exception at the end names exactly that view. Set missingId before each new lookup.
        int missingId = R.id.Ic_image;
        // Each lookup searches only the freshly inflated tree and hard-casts the result, so a view
        // of the wrong type throws ClassCastException. A null result skips all deeper levels and
        // falls through to the exception at the end; for example, if adView is absent, missingId
        // is R.id.adView and the message names that resource.
        ImageView icImage = (ImageView) ViewBindings.findChildViewById(rootView,
                R.id.Ic_image);
        if (icImage != null) {
            missingId = R.id.adView;
            RelativeLayout adView = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.adView);
            if (adView != null) {
                missingId = R.id.answer_title;
                TextView answerTitle = (TextView) ViewBindings.findChildViewById(rootView,
                        R.id.answer_title);
                if (answerTitle != null) {
                    missingId = R.id.backArrow;
                    ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView,
                            R.id.backArrow);
                    if (backArrow != null) {
                        missingId = R.id.btn_ok;
                        TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.btn_ok);
                        if (btnOk != null) {
                            missingId = R.id.btn_snap;
                            LinearLayout btnSnap = (LinearLayout) ViewBindings.findChildViewById(
                                    rootView, R.id.btn_snap);
                            if (btnSnap != null) {
                                missingId = R.id.cv_security_question;
                                LinearLayout cvSecurityQuestion = (LinearLayout) ViewBindings.findChildViewById(
                                        rootView, R.id.cv_security_question);
                                if (cvSecurityQuestion != null) {
                                    missingId = R.id.ed_answer;
                                    EditText edAnswer = (EditText) ViewBindings.findChildViewById(
                                            rootView, R.id.ed_answer);
                                    if (edAnswer != null) {
                                        missingId = R.id.fl_ad;
                                        FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(
                                                rootView, R.id.fl_ad);
                                        if (flAd != null) {
                                            missingId = R.id.iv_ok;
                                            // iv_ok must be a Button or a subclass in the layout,
                                            // otherwise this cast fails before the null check is
                                            // reached.
                                            Button ivOk = (Button) ViewBindings.findChildViewById(
                                                    rootView, R.id.iv_ok);
                                            if (ivOk != null) {
                                                // The inflated root is the ConstraintLayout itself,
                                                // so it needs no lookup and missingId is not changed for it.
                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                missingId = R.id.sp_question;
                                                Spinner spQuestion = (Spinner) ViewBindings.findChildViewById(
                                                        rootView, R.id.sp_question);
                                                if (spQuestion != null) {
                                                    missingId = R.id.textView5;
                                                    // textView5, textView6, title, toolbarLayout,
                                                    // tv_ad_area and tv_name are not stored in the
                                                    // binding, yet each is still required: if any one is
                                                    // absent the screen is not created.
                                                    TextView textView5View = (TextView) ViewBindings.findChildViewById(
                                                            rootView, R.id.textView5);
                                                    if (textView5View != null) {
                                                        missingId = R.id.textView6;
                                                        TextView textView6View = (TextView) ViewBindings.findChildViewById(
                                                                rootView, R.id.textView6);
                                                        if (textView6View != null) {
                                                            missingId = R.id.title;
                                                            TextView titleView = (TextView) ViewBindings.findChildViewById(
                                                                    rootView, R.id.title);
                                                            if (titleView != null) {
                                                                missingId = R.id.toolbarLayout;
                                                                ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                                                                        rootView, R.id.toolbarLayout);
                                                                if (toolbarLayout != null) {
                                                                    missingId = R.id.tv_ad_area;
                                                                    TextView tvAdArea = (TextView) ViewBindings.findChildViewById(
                                                                            rootView, R.id.tv_ad_area);
                                                                    if (tvAdArea != null) {
                                                                        missingId = R.id.tv_name;
                                                                        TextView tvName = (TextView) ViewBindings.findChildViewById(
                                                                                rootView, R.id.tv_name);
                                                                        if (tvName != null) {
                                                                            // Only these seven views go into the binding;
                                                                            // rootLayout becomes binding.root, which is what the
                                                                            // method finally returns.
                                                                            this.binding = new FragmentSecurityQuestionsBinding(backArrow, btnSnap,
                                                                                    edAnswer, flAd, ivOk, rootLayout, spQuestion);
                                                                            this.context = requireContext();
                                                                            // Questions are read through getString so they
                                                                            // follow the current locale; the add order fixes
                                                                            // spinner positions 0 to 4.
                                                                            ArrayList questionList = new ArrayList();
                                                                            questionList.add(getString(R.string.WHAT_IS_YOUR_FATHER_NAME));
                                                                            questionList.add(getString(R.string.MOTHER_NAME));
                                                                            questionList.add(getString(R.string.FAV_MOVIE));
                                                                            questionList.add(getString(R.string.PET_NAME));
                                                                            questionList.add(getString(R.string.DREAM_JOB));
                                                                            // Replaces the field outright, so each new view
                                                                            // creation rebuilds the list instead of appending
                                                                            // five more entries to an old one.
                                                                            this.questions = questionList;
                                                                            // Created anew on every onCreateView, using the
                                                                            // context stored just above.
                                                                            this.lockStore = new LockStore(this.context);
                                                                            FragmentSecurityQuestionsBinding backArrowBinding = this.binding;
                                                                            Intrinsics.checkNotNull(backArrowBinding);
                                                                            ImageView backArrowView = backArrowBinding.backArrow;
                                                                            Intrinsics.checkNotNullExpressionValue(backArrowView, "backArrow");
                                                                            FragmentSecurityQuestionsBinding spinnerBinding = this.binding;
                                                                            Intrinsics.checkNotNull(spinnerBinding);
                                                                            Spinner spinnerView = spinnerBinding.spQuestion;
                                                                            Intrinsics.checkNotNullExpressionValue(spinnerView, "spQuestion");
                                                                            // From here on the spinner is reached through
                                                                            // questionSpinner rather than through the binding.
                                                                            this.questionSpinner = spinnerView;
                                                                            FragmentSecurityQuestionsBinding answerBinding = this.binding;
                                                                            Intrinsics.checkNotNull(answerBinding);
                                                                            EditText answerInput = answerBinding.edAnswer;
                                                                            Intrinsics.checkNotNullExpressionValue(answerInput, "edAnswer");
                                                                            FragmentSecurityQuestionsBinding okBinding = this.binding;
                                                                            Intrinsics.checkNotNull(okBinding);
                                                                            Button okButton = okBinding.ivOk;
                                                                            Intrinsics.checkNotNullExpressionValue(okButton, "ivOk");
                                                                            FragmentSecurityQuestionsBinding snapBinding = this.binding;
                                                                            Intrinsics.checkNotNull(snapBinding);
                                                                            LinearLayout snapButton = snapBinding.btnSnap;
                                                                            Intrinsics.checkNotNullExpressionValue(snapButton, "btnSnap");
                                                                            // The adapter holds this.questions itself and
                                                                            // renders each row with spinner_items, so spinner
                                                                            // position i shows questions.get(i).
                                                                            ArrayAdapter arrayAdapter = new ArrayAdapter(
                                                                                    requireContext(), R.layout.spinner_items, this.questions);
                                                                            Spinner popupSpinner = this.questionSpinner;
                                                                            if (popupSpinner == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            // Styles only the dropdown popup; the closed spinner
                                                                            // keeps the background from the layout.
                                                                            popupSpinner.setPopupBackgroundResource(
                                                                                    R.drawable.rounded_corner);
                                                                            Spinner adapterSpinner = this.questionSpinner;
                                                                            if (adapterSpinner == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            adapterSpinner.setAdapter(arrayAdapter);
                                                                            Spinner listenerSpinner = this.questionSpinner;
                                                                            if (listenerSpinner == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("spQuestion");
                                                                                throw null;
                                                                            }
                                                                            // The selection listener is given this fragment, so
                                                                            // it has the fragment, not just the spinner, to work
                                                                            // with when an item is chosen.
                                                                            listenerSpinner.setOnItemSelectedListener(
                                                                                    new QuestionSelectedListener(this));
                                                                            FragmentSecurityQuestionsBinding backListenerBinding = this.binding;
                                                                            Intrinsics.checkNotNull(backListenerBinding);
                                                                            // Both click listeners are the same class built with
                                                                            // this fragment; the integer is the only difference,
                                                                            // 0 for the back arrow and 1 for the OK button.
                                                                            backListenerBinding.backArrow.setOnClickListener(
                                                                                    new SecurityQuestionsClickListener(this, 0));
                                                                            FragmentSecurityQuestionsBinding okListenerBinding = this.binding;
                                                                            Intrinsics.checkNotNull(okListenerBinding);
                                                                            okListenerBinding.ivOk.setOnClickListener(
                                                                                    new SecurityQuestionsClickListener(this, 1));
                                                                            FragmentSecurityQuestionsBinding rootBinding = this.binding;
                                                                            Intrinsics.checkNotNull(rootBinding);
                                                                            ConstraintLayout root = rootBinding.root;
                                                                            Intrinsics.checkNotNullExpressionValue(root, "root");
                                                                            // The same view that was inflated at the start, now
                                                                            // returned through binding.root.
                                                                            return root;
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
        // Reached only when a required view is missing; missingId is the id of the first lookup that
        // returned null.
        String resourceName = rootView.getResources().getResourceName(missingId);
        // getResourceName returns the full package:type/entry form, so the message ends with
        // something like id/adView and points at the exact layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        // super runs first so the framework finishes tearing the view down; clearing binding
        // afterwards drops the references to the destroyed views while the fragment object itself
        // may stay alive on the back stack.
        super.onDestroyView();
        this.binding = null;
    }

    @Override // contracts.NewPasscodeListener
    public final void navigateToLocker() {
        // isAdded guards findNavController, which needs the fragment to be attached within a
        // navigation host.
        if (isAdded()) {
            NavDestination currentDestination = NavHostFragment.findNavController(this).getCurrentDestination();
            // A null destination maps to 0, which is never a generated resource id, so nothing
            // happens. The id check also stops a repeated call, such as a second tap, from firing
            // the action again once the locker is current, where this action would not resolve.
            if ((currentDestination != null ? currentDestination.getId()
                    : 0) == R.id.securityQuestionsFragment) {
                // Navigates with no arguments; the action id must be declared on
                // securityQuestionsFragment in the navigation graph.
                NavHostFragment.findNavController(this).navigate(
                        R.id.action_securityQuestionsFragment_to_lockerFragment, null);
            }
        }
    }
}

/*
 * A star-rating screen. onViewCreated wires the rate and close buttons to RateClickListener and
 * makes the fragment the click listener for five star views. It starts the rate button disabled at
 * 40% alpha. When a context is present, it builds a StarRatingController over the stars and posts
 * a delayed task 1200 ms later. Each star click toggles selectedRating, updates which stars are
 * checked and logs an analytics event. It then refreshes the title, description, top image, hint
 * views and the button state. selectedRating and starGroup carry state from view creation into
 * every click.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.syneno.scrolly.databinding.FragmentRateBinding;
import com.syneno.scrolly.ui.weight.AnimCircleView;
import com.syneno.scrolly.ui.weight.FontTextView;
import com.syneno.scrolly.viewmodel.NoViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RateFragment extends BaseFragment<FragmentRateBinding, NoViewModel> implements View.OnClickListener {
   /**
    * 0 means no star is chosen, and 1 to 5 is the number of stars checked. onClick is the only
    * writer shown.
    */
   public int selectedRating;
   /**
    * Stays null when there was no context or building it threw, so every use in onClick is
    * null-checked.
    */
   public StarRatingController starGroup;
   public final String tag = StringDecoder.decode("GmEyZQ5yV2cXZVh0", "5asesrjC");

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // getClass acts as a null check and throws NullPointerException on a null view.
      view.getClass();
      super.onViewCreated(view, savedInstanceState);
      ((FragmentRateBinding)this.getBinding()).btnRate.setOnClickListener(new RateClickListener(this, 0));
      ((FragmentRateBinding)this.getBinding()).btnClose.setOnClickListener(new RateClickListener(this, 1));
      ((FragmentRateBinding)this.getBinding()).rateStar1.setOnClickListener(this);
      ((FragmentRateBinding)this.getBinding()).rateStar2.setOnClickListener(this);
      ((FragmentRateBinding)this.getBinding()).rateStar3.setOnClickListener(this);
      ((FragmentRateBinding)this.getBinding()).rateStar4.setOnClickListener(this);
      ((FragmentRateBinding)this.getBinding()).rateStar5.setOnClickListener(this);
      ((FragmentRateBinding)this.getBinding()).rateStar5.setStar5(true);
      ((FragmentRateBinding)this.getBinding()).btnRate.setEnabled(false);
      ((FragmentRateBinding)this.getBinding()).btnRate.setAlpha(0.4F);

      // A failure while building the controller or posting is printed and swallowed. The screen
      // still works, only without star progress.
      try {
         if (this.getContext() != null) {
            // The stars are added in order 1 to 5, so list index i is star i+1. That matches the
            // zero-based progress in onClick.
            ArrayList starViews = new ArrayList();
            starViews.add(((FragmentRateBinding)this.getBinding()).rateStar1);
            starViews.add(((FragmentRateBinding)this.getBinding()).rateStar2);
            starViews.add(((FragmentRateBinding)this.getBinding()).rateStar3);
            starViews.add(((FragmentRateBinding)this.getBinding()).rateStar4);
            starViews.add(((FragmentRateBinding)this.getBinding()).rateStar5);
            this.starGroup = new StarRatingController(starViews);
            // The delayed task goes through the view's message queue 1200 ms after creation and
            // receives this fragment.
            view.postDelayed(new DelayedRunnable2(15, this), 1200L);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final String getLogTag() {
      return this.tag;
   }

   @Override
   public final void onClick(View v) {
      // Views are matched by equality against each binding star. A view that matches none leaves
      // the rating unchanged but still runs the update below.
      if (Intrinsics.areEqual(v, ((FragmentRateBinding)this.getBinding()).rateStar1)) {
         // Clicking the star that is already selected clears the rating. Since only stars up to
         // the old rating were checked, unchecking those is enough.
         if (this.selectedRating == 1) {
            this.selectedRating = 0;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(false);
         } else {
            // Picking star n checks stars 1 to n and unchecks the rest. For example, going from 4
            // to star 2 leaves stars 1 and 2 checked and stars 3 to 5 unchecked.
            this.selectedRating = 1;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(false);
         }
      } else if (Intrinsics.areEqual(v, ((FragmentRateBinding)this.getBinding()).rateStar2)) {
         if (this.selectedRating == 2) {
            this.selectedRating = 0;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(false);
         } else {
            this.selectedRating = 2;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(false);
         }
      } else if (Intrinsics.areEqual(v, ((FragmentRateBinding)this.getBinding()).rateStar3)) {
         if (this.selectedRating == 3) {
            this.selectedRating = 0;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(false);
         } else {
            this.selectedRating = 3;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(false);
         }
      } else if (Intrinsics.areEqual(v, ((FragmentRateBinding)this.getBinding()).rateStar4)) {
         if (this.selectedRating == 4) {
            this.selectedRating = 0;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(false);
         } else {
            this.selectedRating = 4;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(false);
         }
      } else if (Intrinsics.areEqual(v, ((FragmentRateBinding)this.getBinding()).rateStar5)) {
         // Deselecting 5 has to uncheck all five stars, because all five were checked.
         if (this.selectedRating == 5) {
            this.selectedRating = 0;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(false);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(false);
         } else {
            this.selectedRating = 5;
            ((FragmentRateBinding)this.getBinding()).rateStar1.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar2.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar3.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar4.setCheck(true);
            ((FragmentRateBinding)this.getBinding()).rateStar5.setCheck(true);
         }
      }

      // The event is logged on every click, including deselects, with the same decoded value each
      // time.
      String eventValue = StringDecoder.decode("KnQFcg==", "nzwxMPl1");
      AnalyticsTracker.track(AnalyticsEvent.RateClick, eventValue, null);
      AnimCircleView circleAnimator = ((FragmentRateBinding)this.getBinding()).circleAnimator;
      circleAnimator.getClass();
      // The circle, the best-rate text and the arrow are shown on every click. Only case 5 hides
      // them again below.
      ViewUtils.show(circleAnimator);
      FontTextView tvBestRate = ((FragmentRateBinding)this.getBinding()).tvBestRate;
      tvBestRate.getClass();
      ViewUtils.show(tvBestRate);
      AppCompatImageView arrow = ((FragmentRateBinding)this.getBinding()).arrow;
      arrow.getClass();
      ViewUtils.show(arrow);
      // These defaults are the zero-rating image and strings. They also stay in place for a rating
      // outside 1 to 5.
      int imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_0;
      int strRes = 2131886654;
      int message = 2131886653;
      int rating = this.selectedRating;
      if (rating != 0) {
         // the star controller is zero-based, so it gets rating - 1
         switch(rating) {
         // Ratings 1 to 3 share one title and description pair, and ratings 4 and 5 share another.
         // Only the top image differs between them. For example, rating 4 gives progress 3,
         // img_rate_4 and title 2131886467.
         case 1:
            if (this.starGroup != null) {
               this.starGroup.setProgress(0);
            }
            imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_1;
            message = 2131886243;
            strRes = 2131886468;
            break;
         case 2:
            if (this.starGroup != null) {
               this.starGroup.setProgress(1);
            }
            imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_2;
            message = 2131886243;
            strRes = 2131886468;
            break;
         case 3:
            if (this.starGroup != null) {
               this.starGroup.setProgress(2);
            }
            imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_3;
            message = 2131886243;
            strRes = 2131886468;
            break;
         case 4:
            if (this.starGroup != null) {
               this.starGroup.setProgress(3);
            }
            imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_4;
            message = 2131886463;
            strRes = 2131886467;
            break;
         case 5:
            if (this.starGroup != null) {
               this.starGroup.setProgress(4);
            }

            // For five stars, the three hint views shown above are hidden again. INVISIBLE keeps
            // their layout space, and the check skips a redundant set.
            View circleView = ((FragmentRateBinding)this.getBinding()).circleAnimator;
            circleView.getClass();
            if (circleView.getVisibility() != View.INVISIBLE) {
               circleView.setVisibility(View.INVISIBLE);
            }

            View bestRateView = ((FragmentRateBinding)this.getBinding()).tvBestRate;
            bestRateView.getClass();
            if (bestRateView.getVisibility() != View.INVISIBLE) {
               bestRateView.setVisibility(View.INVISIBLE);
            }

            View arrowView = ((FragmentRateBinding)this.getBinding()).arrow;
            arrowView.getClass();
            if (arrowView.getVisibility() != View.INVISIBLE) {
               arrowView.setVisibility(View.INVISIBLE);
            }

            imgRes = scroll.collage.carousel.insmix.R.drawable.img_rate_5;
            message = 2131886463;
            strRes = 2131886467;
            break;
         default:
            break;
         }

         ((FragmentRateBinding)this.getBinding()).rateTitle.setText(this.getString(strRes));
         ((FragmentRateBinding)this.getBinding()).rateDesc.setText(this.getString(message));
         ((FragmentRateBinding)this.getBinding()).btnRate.setEnabled(true);
         ((FragmentRateBinding)this.getBinding()).btnRate.setAlpha(1.0F);
      } else {
         ((FragmentRateBinding)this.getBinding()).rateTitle.setText(this.getString(2131886654));
         ((FragmentRateBinding)this.getBinding()).rateDesc.setText(this.getString(2131886653));
         ((FragmentRateBinding)this.getBinding()).btnRate.setEnabled(false);
         ((FragmentRateBinding)this.getBinding()).btnRate.setAlpha(0.4F);
         // With rating 0, the text and the disabled, dimmed button return to their initial state,
         // and progress -1 clears the controller. The top image then gets img_rate_0.
         if (this.starGroup != null) {
            this.starGroup.setProgress(-1);
         }
      }

      ((FragmentRateBinding)this.getBinding()).imgTop.setImageResource(imgRes);
   }
}

/*
 * Builds, inside its constructor, a nested tree of empty LinearLayout and FrameLayout views that
 * lay out an ad card from a screen width given in dp, then exposes chosen cells of that tree
 * through public View fields. The style argument picks the branch: styles 1 and 5 share
 * buildSimpleLayout, styles 2, 3, 4 and 6 are built inline, and any other value leaves every slot
 * null. Below the root, sizes come from layout weights, so each child gets its weight divided by
 * the sum of its siblings' weights. For every style except 4, an overlay builder also fills the
 * logo, overlay, bottom-bar and strip fields during the same call. The view factories and dpToPx
 * all depend on the stored context.
 */
package com.seldenix.ssp.ad.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.seldenix.ssp.ad.shake.ShakeDecoratorNew;
import com.seldenix.ssp.ad.utils.AdLog;

/**
 * All slot fields are written during construction only; after that the object just holds
 * references, and no code in this class attaches rootView or overlayView to a parent.
 */
public final class AdCardLayout {
    /**
     * Treated as dp: every size derived from it goes through dpToPx, so 360 at density 2 gives a
     * 720 px wide root.
     */
    public int screenWidth;
    /**
     * Selects the constructor branch; only values 1 to 6 build anything.
     */
    public int style;

    /**
     * Used by every view factory and by dpToPx; when it is null the factories return null and
     * dpToPx returns the dp value truncated.
     */
    public Context context;
    /**
     * Outermost vertical container of the card and the only view given pixel sizes; everything
     * inside it is sized by weights.
     */
    public View rootView;
    /**
     * FrameLayout inside the rounded media box for styles 1, 2, 3, 5 and 6, or the FrameLayout
     * wrapping the image row for style 4.
     */
    public View imageContainer;
    public View contentView;
    public View actionView;
    public View subView;
    public View footerView;
    public View skipView;
    public View extraView;
    public View bottomView;
    /**
     * Read only by style 4: a value of 2 gives two image boxes, any other value gives three.
     */
    private int variant;
    /**
     * Raises the height factor of each style and appends a 36-weight band under the main area,
     * whose middle 336-weight cell becomes bottomView.
     */
    private boolean isLarge;

    /**
     * Read only by style 6, where it adds a 32-weight cell at the start of the logo row, exposed
     * as extraView.
     */
    private boolean showExtra;

    /**
     * Compared in styles 2, 4 and 6 with a number derived from the card height, to decide whether
     * the text band and card height grow.
     */
    private int fontLimit;


    /**
     * Set only by style 4; rightImageView stays null there when variant is 2.
     */
    public View leftImageView;
    public View centerImageView;
    public View rightImageView;
    public View bottomBar;
    public View divider;
    public View logoView;

    /**
     * Full-size FrameLayout built by an overlay builder; it is never added to a parent in this
     * class, so it has to be placed by whoever reads the field.
     */
    public View overlayView;

    /**
     * Assigned from outside the class; notifyCallback stops it when it is set.
     */
    public ShakeDecoratorNew callback;
    private View placeholderView;

    public View shadowView;
    public View highlightView;
    public View cornerView;
    public View footerLine;

    /**
     * Stores the arguments and then builds one style's tree. The explicit zero and null
     * assignments that come first only restate Java's field defaults before the real values are
     * written.
     */
    public AdCardLayout(Context context, int screenWidth, int style, int fontLimit, int variant, boolean isLarge, boolean showExtra) {
        this.screenWidth = 0;
        this.fontLimit = 0;
        this.variant = 0;

        this.rootView = null;
        this.imageContainer = null;
        this.contentView = null;
        this.actionView = null;
        this.subView = null;
        this.footerView = null;
        this.skipView = null;
        this.extraView = null;
        this.bottomView = null;
        this.leftImageView = null;
        this.centerImageView = null;
        this.rightImageView = null;
        this.bottomBar = null;
        this.divider = null;
        this.logoView = null;
        this.overlayView = null;
        this.placeholderView = null;
        this.shadowView = null;
        this.highlightView = null;
        this.cornerView = null;
        this.footerLine = null;


        this.context = context;
        this.screenWidth = screenWidth;
        this.style = style;
        this.fontLimit = fontLimit;
        this.variant = variant;
        this.isLarge = isLarge;
        this.showExtra = showExtra;

        AdLog.debug("", "" + style);

        float imageHeight;
        float fontSize;
        // No default branch: an unknown style returns with rootView and every slot still null.
        switch (style) {
            case 1: // 第一种实现方法
                buildSimpleLayout(true);
                break;
            case 2: {


                // Card height as a fraction of the width in dp: 0.85 when large, 0.75 otherwise,
                // so a width of 360 gives 306 or 270 dp.
                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.85 : this.screenWidth * 0.75);
                fontSize = 24;
                // Grows the card when its pixel height, scaled by 0.9 / 16, does not exceed
                // fontLimit. Example: width 360, not large, density 2 gives 540 px, and 540 × 0.9
                // / 16 = 30.375, so a fontLimit of 31 or more adds 25 dp of height and raises the
                // text band weight from 24 to 49.
                if (this.dpToPx(imageHeight) * 0.9 / 16 <= (double)this.fontLimit) {
                    imageHeight += 25;
                    fontSize = 49;
                }
                // Only this root gets pixel sizes; the children below are zero-sized along the
                // parent's axis and share space by weight.
                LinearLayout container = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, LinearLayout.VERTICAL);
                LinearLayout headerLayout = null;
                LinearLayout imageContainer = null;
                // The large band is built here but appended after mainLayout, so it sits below the
                // main area; vertically, the main area then takes 296 of 332 weight units.
                if (this.isLarge) {
                    headerLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 36.0F, LinearLayout.HORIZONTAL);
                    this.setRoundedBackground(headerLayout, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    // The 12 / 336 / 12 split matches the main row, so the band's middle cell
                    // lines up with the centre column.
                    LinearLayout imageTopMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    imageContainer = this.createSpacer(336.0F);
                    LinearLayout imageBottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    headerLayout.addView(imageTopMargin);
                    headerLayout.addView(imageContainer);
                    headerLayout.addView(imageBottomMargin);
                }

                LinearLayout mainLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 296.0F, LinearLayout.HORIZONTAL);
                container.addView(mainLayout);
                if (this.isLarge && headerLayout != null) {
                    container.addView(headerLayout);
                    // The local named imageContainer here is the band's middle spacer, not the
                    // field; it is exposed as bottomView.
                    this.bottomView = imageContainer;
                }

                // Centre column between two 12-weight side margins, so it takes 336 of 360 width
                // units.
                LinearLayout skipViewContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 336.0F, LinearLayout.VERTICAL);
                LinearLayout imageTopMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                mainLayout.addView(skipViewContainer);
                mainLayout.addView(imageContainerHeight);
                mainLayout.addView(imageTopMargin);
                LinearLayout imageBottomMargin = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout imageContainerFrame = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 224.0F, LinearLayout.VERTICAL);
                this.setRoundedBackground(imageContainerFrame, "", 4.0F, 4.0F, 4.0F, 4.0F);
                // This inner FrameLayout, not the rounded box, becomes the imageContainer field,
                // so content placed there is clipped by nothing but sits on the rounded
                // background.
                FrameLayout imageFrameLayout = new FrameLayout(this.context);
                imageFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                imageContainerFrame.addView(imageFrameLayout);
                // With false, the overlay gets no skip cell and skipView is not touched, so the
                // assignment from the button row at the end of this branch is the one that stands.
                this.buildOverlayWithSkip(false);
                LinearLayout horizontalDividerView = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                // Column weights are 12 + 224 + 12 + 24 + 12 + 24 + 12 = 320, or 345 when the text
                // band was widened to 49, so the media box gets 224 / 320 of the column height in
                // the normal case.
                LinearLayout verticalPaddingView = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, fontSize, LinearLayout.VERTICAL);
                LinearLayout verticalSpacer1 = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout buttonLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 24.0F, LinearLayout.HORIZONTAL);
                LinearLayout verticalSpacer2 = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                imageContainerHeight.addView(imageBottomMargin);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(horizontalDividerView);
                imageContainerHeight.addView(verticalPaddingView);
                imageContainerHeight.addView(verticalSpacer1);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer2);
                // Button row weights sum to 42 + 8 + 174 + 12 + 80 + 6 + 20 = 342; the 174 cell is
                // a createSpacer view, which sizes the same way as the others in this horizontal
                // row.
                LinearLayout skipButtonContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 42.0F, LinearLayout.VERTICAL);
                LinearLayout skipTextSpace = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 8.0F, LinearLayout.VERTICAL);
                LinearLayout bottomLine = this.createSpacer(174.0F);
                LinearLayout bottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                LinearLayout bottomContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 80.0F, LinearLayout.VERTICAL);
                LinearLayout bottomWidthPadding = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6.0F, LinearLayout.VERTICAL);
                LinearLayout adMarkContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 20.0F, LinearLayout.VERTICAL);
                buttonLayout.addView(skipButtonContainer);
                buttonLayout.addView(skipTextSpace);
                buttonLayout.addView(bottomLine);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(bottomWidthPadding);
                buttonLayout.addView(adMarkContainer);
                // Slot mapping for style 2: skipView is the 42 cell at the row start, actionView
                // the 174 spacer, subView the 80 cell, footerView the 20 cell and contentView the
                // text band above the row.
                this.rootView = container;
                this.imageContainer = imageFrameLayout;
                this.subView = bottomContainer;
                this.footerView = adMarkContainer;
                this.contentView = verticalPaddingView;
                this.actionView = bottomLine;
                this.skipView = skipButtonContainer;
                // Returning here ends the constructor, the same as a break, because nothing
                // follows the switch.
                return;
            }
            case 3: {
                // Shorter card with 0.775 or 0.675 of the width, no fontLimit test and no text
                // band, so the column weights are 12 + 209 + 12 + 24 + 12 = 269.
                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.775 : this.screenWidth * 0.675);
                LinearLayout outerContainer = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, LinearLayout.VERTICAL);
                // The main area has weight 243 against the optional 36-weight band.
                LinearLayout mainContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 243.0F, LinearLayout.HORIZONTAL);
                LinearLayout headerContainer = null;
                LinearLayout imageMarginView = null;
                if (this.isLarge) {
                    headerContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 36.0F, LinearLayout.HORIZONTAL);
                    this.setRoundedBackground(headerContainer, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    LinearLayout topMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    imageMarginView = this.createSpacer(336.0F);
                    LinearLayout bottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    headerContainer.addView(topMargin);
                    headerContainer.addView(imageMarginView);
                    headerContainer.addView(bottomMargin);
                }

                outerContainer.addView(mainContainer);
                if (this.isLarge && headerContainer != null) {
                    outerContainer.addView(headerContainer);
                    // bottomView gets the band's middle cell, which lines up with the centre
                    // column through the shared 12 / 336 / 12 split.
                    this.bottomView = imageMarginView;
                }

                LinearLayout skipViewContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 336.0F, LinearLayout.VERTICAL);
                LinearLayout imageTopMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                mainContainer.addView(skipViewContainer);
                mainContainer.addView(imageContainerHeight);
                mainContainer.addView(imageTopMargin);
                LinearLayout imageBottomMargin = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout imageContainerFrame = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 209.0F, LinearLayout.VERTICAL);
                this.setRoundedBackground(imageContainerFrame, "", 4.0F, 4.0F, 4.0F, 4.0F);
                FrameLayout imageFrameLayout = new FrameLayout(this.context);
                imageFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                imageContainerFrame.addView(imageFrameLayout);
                // As in style 2, no skip cell is added to the overlay; skipView comes from the
                // button row below.
                this.buildOverlayWithSkip(false);
                LinearLayout horizontalDividerView = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout buttonLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 24.0F, LinearLayout.HORIZONTAL);
                LinearLayout verticalSpacer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                imageContainerHeight.addView(imageBottomMargin);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(horizontalDividerView);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer);
                // Same seven-cell button row as style 2, with weights summing to 342.
                LinearLayout skipButtonContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 42.0F, LinearLayout.VERTICAL);
                LinearLayout skipTextSpace = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 8.0F, LinearLayout.VERTICAL);
                LinearLayout bottomLine = this.createSpacer(174.0F);
                LinearLayout bottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                LinearLayout bottomContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 80.0F, LinearLayout.VERTICAL);
                LinearLayout bottomWidthPadding = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6.0F, LinearLayout.VERTICAL);
                LinearLayout adMarkContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 20.0F, LinearLayout.VERTICAL);
                buttonLayout.addView(skipButtonContainer);
                buttonLayout.addView(skipTextSpace);
                buttonLayout.addView(bottomLine);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(bottomWidthPadding);
                buttonLayout.addView(adMarkContainer);
                // Unlike style 2, contentView is left null because this style has no text band.
                this.rootView = outerContainer;
                this.imageContainer = imageFrameLayout;
                this.actionView = bottomLine;
                this.subView = bottomContainer;
                this.footerView = adMarkContainer;
                this.skipView = skipButtonContainer;
                break;
            }
            case 4: {
                // Height is 0.53 or 0.43 of the width. Same growth test as style 2: width 360, not
                // large, density 2 gives 154.8 dp, which becomes 310 px, and 310 × 0.9 / 16 =
                // 17.4375, so a fontLimit of 18 or more adds 25 dp.
                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.53 : this.screenWidth * 0.43);
                fontSize = 24;
                if (this.dpToPx(imageHeight) * 0.9 / 16 <= (double)this.fontLimit) {
                    imageHeight += 25;
                    fontSize = 49;
                }

                LinearLayout container = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, LinearLayout.VERTICAL);
                // The main area has weight 181 against the optional 36-weight band.
                LinearLayout mainLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 181.0F, LinearLayout.HORIZONTAL);
                LinearLayout rightImageContainer = null;
                LinearLayout imageContainer = null;
                if (this.isLarge) {
                    rightImageContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 36.0F, LinearLayout.HORIZONTAL);
                    this.setRoundedBackground(rightImageContainer, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    LinearLayout imageTopMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    imageContainer = this.createSpacer(336.0F);
                    LinearLayout imageBottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                    rightImageContainer.addView(imageTopMargin);
                    rightImageContainer.addView(imageContainer);
                    rightImageContainer.addView(imageBottomMargin);
                }

                container.addView(mainLayout);
                if (this.isLarge && rightImageContainer != null) {
                    container.addView(rightImageContainer);
                    this.bottomView = imageContainer;
                }

                LinearLayout skipViewContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 336.0F, LinearLayout.VERTICAL);
                LinearLayout imageTopMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                mainLayout.addView(skipViewContainer);
                mainLayout.addView(imageContainerHeight);
                mainLayout.addView(imageTopMargin);
                LinearLayout linearLayoutImageContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                // Here the text band comes before the images. Column weights are 12 + 24 + 12 + 72
                // + 12 + 24 + 12 = 168, or 193 when the band grows to 49.
                LinearLayout imageContainerFrame = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, fontSize, LinearLayout.VERTICAL);
                LinearLayout verticalContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout horizontalContainer = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 72.0F, LinearLayout.HORIZONTAL);
                // This FrameLayout fills the 72-weight strip and holds the image row; it becomes
                // the imageContainer field.
                FrameLayout leftImageContainer = new FrameLayout(this.context);
                leftImageContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                horizontalContainer.addView(leftImageContainer);
                // Weight has no effect inside a FrameLayout; the row fills the strip through
                // MATCH_PARENT in both directions.
                LinearLayout imageLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0F, LinearLayout.HORIZONTAL);
                LinearLayout verticalSpacer2 = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                LinearLayout buttonLayout = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 24.0F, LinearLayout.HORIZONTAL);
                LinearLayout verticalSpacer3 = this.createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12.0F, LinearLayout.VERTICAL);
                imageContainerHeight.addView(linearLayoutImageContainer);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(verticalContainer);
                imageContainerHeight.addView(horizontalContainer);
                imageContainerHeight.addView(verticalSpacer2);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer3);
                // These locals are reused. The variant branch fills some of them, and all are then
                // reassigned for the button row, so the fields set at the end point at button-row
                // cells, not at image boxes.
                LinearLayout marginView;
                LinearLayout text;
                LinearLayout screenWidthView;
                LinearLayout bottomMargin;
                LinearLayout bottomContainer;

                // Two 166-weight boxes with a 4-weight gap make 336 units. The other branch uses
                // three 109-weight boxes with two 4-weight gaps, making 335 units.
                if (this.variant == 2) {
                    LinearLayout imageContainerSingle = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 166.0F, LinearLayout.VERTICAL);
                    this.setRoundedBackground(imageContainerSingle, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    marginView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.0F, LinearLayout.VERTICAL);
                    screenWidthView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 166.0F, LinearLayout.VERTICAL);
                    this.setRoundedBackground(screenWidthView, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    imageLayout.addView(imageContainerSingle);
                    imageLayout.addView(marginView);
                    imageLayout.addView(screenWidthView);
                    this.leftImageView = imageContainerSingle;
                    this.centerImageView = screenWidthView;
                } else {
                    LinearLayout leftImageContainerMultiple = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 109.0F, LinearLayout.VERTICAL);
                    this.setRoundedBackground(leftImageContainerMultiple, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    marginView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.0F, LinearLayout.VERTICAL);
                    screenWidthView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 109.0F, LinearLayout.VERTICAL);
                    this.setRoundedBackground(screenWidthView, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    bottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 4.0F, LinearLayout.VERTICAL);
                    bottomContainer = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 109.0F, LinearLayout.VERTICAL);
                    this.setRoundedBackground(bottomContainer, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    imageLayout.addView(leftImageContainerMultiple);
                    imageLayout.addView(marginView);
                    imageLayout.addView(screenWidthView);
                    imageLayout.addView(bottomMargin);
                    imageLayout.addView(bottomContainer);
                    this.leftImageView = leftImageContainerMultiple;
                    this.centerImageView = screenWidthView;
                    this.rightImageView = bottomContainer;
                }

                leftImageContainer.addView(imageLayout);
                // After reassignment, bottomMargin is the 42-weight cell and becomes skipView, and
                // bottomContainer is the 174 spacer and becomes actionView.
                bottomMargin = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 42.0F, LinearLayout.VERTICAL);
                LinearLayout marginTopView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 8.0F, LinearLayout.VERTICAL);
                bottomContainer = this.createSpacer(174.0F);
                marginView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12.0F, LinearLayout.VERTICAL);
                text = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 80.0F, LinearLayout.VERTICAL);
                LinearLayout buttonWidthView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6.0F, LinearLayout.VERTICAL);
                screenWidthView = this.createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 20.0F, LinearLayout.VERTICAL);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(marginTopView);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(marginView);
                buttonLayout.addView(text);
                buttonLayout.addView(buttonWidthView);
                buttonLayout.addView(screenWidthView);
                // No overlay builder runs for style 4, so logoView, overlayView, bottomBar,
                // divider and footerLine stay null.
                this.imageContainer = leftImageContainer;
                this.rootView = container;
                this.contentView = imageContainerFrame;
                this.actionView = bottomContainer;
                this.subView = text;
                this.footerView = screenWidthView;
                this.skipView = bottomMargin;
                break;
            }
            case 5:
                buildSimpleLayout(false);
                break;
            // Style 6 adds a logo row above the text band and puts the media box at the bottom of
            // the column.
            case 6: { // 第六种实现方法
                double contentHeight;
                if (this.isLarge) {
                    // Height factor is 0.9 when large and 0.8 otherwise. Example: width 360,
                    // large, density 2 gives 324 dp, which becomes 648 px, and 648 × 0.9 / 16 =
                    // 36.45, so growth needs a fontLimit of 37 or more.
                    contentHeight = this.screenWidth * 0.9;
                } else {
                    contentHeight = this.screenWidth * 0.8;
                }

                float contentHeightFloat = (float) contentHeight;
                float textSize = 24F;

                if (this.dpToPx(contentHeightFloat) * 0.9 / 16 <= this.fontLimit) {
                    contentHeightFloat += 25;
                    textSize = 49F;
                }
                LinearLayout container = createLinearLayout(dpToPx(this.screenWidth), dpToPx(contentHeightFloat), 1F, LinearLayout.VERTICAL);
                // The main area has weight 296 against the optional 36-weight band.
                LinearLayout contentContainer = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 296F, LinearLayout.HORIZONTAL);

                LinearLayout bottomBanner = null;
                View bottomPadding = null;

                if (this.isLarge) {
                    bottomBanner = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 36F, LinearLayout.HORIZONTAL);
                    setRoundedBackground(bottomBanner, "", 0F, 0F, 0F, 0F);

                    LinearLayout padding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);
                    bottomPadding = createSpacer(336F);
                    LinearLayout rightPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);

                    bottomBanner.addView(padding);
                    bottomBanner.addView(bottomPadding);
                    bottomBanner.addView(rightPadding);
                }

                container.addView(contentContainer);

                if (this.isLarge && bottomBanner != null) {
                    container.addView(bottomBanner);
                    bottomView = bottomPadding;
                }

                LinearLayout padding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);
                LinearLayout imageContainerHeight = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 336F, LinearLayout.VERTICAL);
                LinearLayout rightPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);

                contentContainer.addView(padding);
                contentContainer.addView(imageContainerHeight);
                contentContainer.addView(rightPadding);

                // Column weights are 12 + 32 + 12 + 24 + 12 + 197 + 12 = 301, or 326 with the
                // widened text band; the 32 cell is the horizontal logo row.
                LinearLayout topPadding = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);
                LinearLayout logoContainerHeight = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 32F, LinearLayout.HORIZONTAL);
                LinearLayout imageTopPadding = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);

                LinearLayout contentHeightView = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, textSize, LinearLayout.VERTICAL);
                LinearLayout footerTopPadding = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);
                LinearLayout adFrameLayout = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 197F, LinearLayout.VERTICAL);
                setRoundedBackground(adFrameLayout, "", 4F, 4F, 4F, 4F);

                FrameLayout adFrameLayoutInner = new FrameLayout(this.context);
                adFrameLayoutInner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                adFrameLayout.addView(adFrameLayoutInner);
                // With true, the overlay gains a bottom-left skip cell and skipView points at it;
                // nothing later in this style overwrites it.
                this.buildOverlayWithSkip(true);

                LinearLayout buttonLayout = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);

                imageContainerHeight.addView(topPadding);
                imageContainerHeight.addView(logoContainerHeight);
                imageContainerHeight.addView(imageTopPadding);
                imageContainerHeight.addView(contentHeightView);
                imageContainerHeight.addView(footerTopPadding);
                imageContainerHeight.addView(adFrameLayout);
                imageContainerHeight.addView(buttonLayout);

                LinearLayout footerLogoContainer = null;
                // 56 equals the 32-weight extra cell plus its 12-weight gap plus the 12 weight
                // used otherwise, so the logo row totals 354 either way. With showExtra: 32 + 12 +
                // 192 + 12 + 80 + 6 + 20. Without it: 192 + 56 + 80 + 6 + 20.
                float buttonContainerHeight = 56F; // Default height if showExtra is false

                if (this.showExtra) {
                    footerLogoContainer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 32F, LinearLayout.VERTICAL);
                    LinearLayout logoTopPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);

                    logoContainerHeight.addView(footerLogoContainer);
                    logoContainerHeight.addView(logoTopPadding);
                    // extraView is set only on this path and otherwise stays null.
                    extraView = footerLogoContainer;
                    buttonContainerHeight = 12F;
                }

                LinearLayout footerPadding = null;
                LinearLayout footerAdTextContainer = null;
                LinearLayout footerAdTextTopPadding = null;
                LinearLayout footerMarginView = null;

                // The 192 spacer becomes actionView, the 80 spacer becomes subView and the final
                // 20 cell becomes footerView; the gap cell sized by buttonContainerHeight is not
                // exposed.
                footerPadding = createSpacer(192F);
                footerAdTextContainer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, buttonContainerHeight, LinearLayout.VERTICAL);
                footerMarginView = createSpacer(80F);
                footerAdTextTopPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6F, LinearLayout.VERTICAL);
                LinearLayout footerAdTextBottomPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 20F, LinearLayout.VERTICAL);

                logoContainerHeight.addView(footerPadding);
                logoContainerHeight.addView(footerAdTextContainer);
                logoContainerHeight.addView(footerMarginView);
                logoContainerHeight.addView(footerAdTextTopPadding);
                logoContainerHeight.addView(footerAdTextBottomPadding);

                this.rootView = container;
                this.imageContainer = adFrameLayoutInner;
                this.contentView = contentHeightView;
                this.actionView = footerPadding;
                this.subView = footerMarginView;
                this.footerView = footerAdTextBottomPadding;
            }
        }

    }

    /**
     * Builds the single-row card for styles 1 and 5. Height is 0.37 or 0.27 of the width, so 360
     * gives 133.2 or 97.2 dp. A 72-weight row sits between two 12-weight margins, with a 36-weight
     * band below when large. When isImageStyle is true the media box is left of the text column;
     * when false it is on the right.
     */
    private void buildSimpleLayout(boolean isImageStyle) {
        double contentHeight = this.isLarge ? this.screenWidth * 0.37 : this.screenWidth * 0.27;
        float contentHeightFloat = (float) contentHeight;
        LinearLayout container = createLinearLayout(dpToPx(this.screenWidth), dpToPx(contentHeightFloat), 1F, LinearLayout.VERTICAL);

        // Added first, so this 12-weight view is the top margin of the card.
        LinearLayout middleContainer = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);
        LinearLayout topContainer = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 72F, LinearLayout.HORIZONTAL);
        LinearLayout bottomContainer = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 12F, LinearLayout.VERTICAL);

        LinearLayout bottomBanner = null;
        View bottomPadding = null;

        // Both branches add the same three rows in the same order; only the large branch appends
        // the band and sets bottomView.
        if (this.isLarge) {
            bottomBanner = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 36F, LinearLayout.HORIZONTAL);
            setRoundedBackground(bottomBanner, "", 0F, 0F, 0F, 0F);

            LinearLayout padding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);
            bottomPadding = createSpacer(336F);
            LinearLayout rightPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);

            bottomBanner.addView(padding);
            bottomBanner.addView(bottomPadding);
            bottomBanner.addView(rightPadding);
            container.addView(middleContainer);
            container.addView(topContainer);
            container.addView(bottomContainer);
            container.addView(bottomBanner);
            this.bottomView = bottomPadding;
        } else {
            container.addView(middleContainer);
            container.addView(topContainer);
            container.addView(bottomContainer);
        }

        LinearLayout footerMarginView = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);
        // Row weights are 12 + 128 + 12 + 196 + 12 = 360, so the media box takes 128 / 360 of the
        // width and the text column 196 / 360.
        LinearLayout adFrameLayout = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 128F, LinearLayout.VERTICAL);
        setRoundedBackground(adFrameLayout, "", 4F, 4F, 4F, 4F);

        FrameLayout adFrameLayoutInner = new FrameLayout(context);
        adFrameLayoutInner.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        adFrameLayout.addView(adFrameLayoutInner);
        // buildOverlay always sets skipView, so styles 1 and 5 expose the overlay's bottom-left
        // cell as the skip slot.
        buildOverlay();

        LinearLayout footerContentContainer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);
        LinearLayout ad = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 196F, LinearLayout.VERTICAL);
        LinearLayout footerLogoContainer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 12F, LinearLayout.VERTICAL);

        topContainer.addView(footerMarginView);
        // Only the order changes between the branches; the outer 12-weight margins stay at both
        // ends of the row.
        if (isImageStyle) {
            topContainer.addView(adFrameLayout);
            topContainer.addView(footerContentContainer);
            topContainer.addView(ad);
        } else {
            topContainer.addView(ad);
            topContainer.addView(footerContentContainer);
            topContainer.addView(adFrameLayout);
        }
        topContainer.addView(footerLogoContainer);

        // Text column weights are 49 + 7 + 18 = 74; the top cell, exposed as contentView, gets 49
        // / 74 of the height.
        LinearLayout contentHeightView = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 49F, LinearLayout.VERTICAL);
        LinearLayout imageTopPadding = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 7F, LinearLayout.VERTICAL);
        LinearLayout logoContainerHeight = createLinearLayout(LinearLayout.LayoutParams.MATCH_PARENT, 0, 18F, LinearLayout.HORIZONTAL);

        ad.addView(contentHeightView);
        ad.addView(imageTopPadding);
        ad.addView(logoContainerHeight);

        // Bottom strip weights are 118 + 6 + 52 + 6 + 20 = 202; the 118, 52 and 20 cells become
        // actionView, subView and footerView.
        LinearLayout footerPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 118F, LinearLayout.VERTICAL);
        LinearLayout footerSpacer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6F, LinearLayout.VERTICAL);
        LinearLayout footerAdTextTopPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 52F, LinearLayout.VERTICAL);
        LinearLayout footerAdTextBottomPadding = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 6F, LinearLayout.VERTICAL);
        LinearLayout footerAdTextContainer = createLinearLayout(0, LinearLayout.LayoutParams.MATCH_PARENT, 20F, LinearLayout.VERTICAL);

        logoContainerHeight.addView(footerPadding);
        logoContainerHeight.addView(footerSpacer);
        logoContainerHeight.addView(footerAdTextTopPadding);
        logoContainerHeight.addView(footerAdTextBottomPadding);
        logoContainerHeight.addView(footerAdTextContainer);

        this.rootView = container;
        this.imageContainer = adFrameLayoutInner;
        this.contentView = contentHeightView;
        this.actionView = footerPadding;
        this.subView = footerAdTextTopPadding;
        this.footerView = footerAdTextContainer;
    }

    /**
     * Builds the overlay for styles 1 and 5 with every size scaled from the width in dp. For width
     * 360: a 16.2 dp square top-left cell with 2 dp margins, a 42.12 × 18 dp bottom-left cell, a
     * 28.8 × 10.8 dp bottom-right cell with 2 and 4 dp margins, and a full-width 3 dp strip along
     * the bottom.
     */
    private void buildOverlay() {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(Color.parseColor(""));

        FrameLayout logoContainer = new FrameLayout(context);
        FrameLayout.LayoutParams logoContainerParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.045)),
                dpToPx((float)(screenWidth * 0.045)));
        logoContainerParams.gravity = Gravity.TOP | Gravity.START;
        logoContainerParams.setMargins(dpToPx(2), dpToPx(2), 0, 0);
        logoContainer.setLayoutParams(logoContainerParams);

        FrameLayout skipContainer = new FrameLayout(context);
        FrameLayout.LayoutParams skipContainerParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.117)),
                dpToPx((float)(screenWidth * 0.05)));
        skipContainerParams.gravity = Gravity.BOTTOM | Gravity.START;
        skipContainer.setLayoutParams(skipContainerParams);

        FrameLayout bottomContainer = new FrameLayout(context);
        FrameLayout.LayoutParams bottomContainerParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.08)),
                dpToPx((float)(screenWidth * 0.03)));
        bottomContainerParams.gravity = Gravity.BOTTOM | Gravity.END;
        bottomContainerParams.setMargins(0, 0, dpToPx(2), dpToPx(4));
        bottomContainer.setLayoutParams(bottomContainerParams);

        FrameLayout clickableContainer = new FrameLayout(context);
        FrameLayout.LayoutParams clickableContainerParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(3));
        clickableContainerParams.gravity = Gravity.BOTTOM;
        clickableContainer.setLayoutParams(clickableContainerParams);

        // FrameLayout draws later children above earlier ones, so the bottom strip, added last,
        // lies over the bottom corner cells where they overlap.
        overlay.addView(logoContainer);
        overlay.addView(skipContainer);
        overlay.addView(bottomContainer);
        overlay.addView(clickableContainer);

        // These assignments replace whatever the fields held, including skipView.
        logoView = logoContainer;
        overlayView = overlay;
        skipView = skipContainer;
        bottomBar = bottomContainer;
        divider = clickableContainer;
    }

    /**
     * Overlay for styles 2, 3 and 6, with cells scaled from the width in dp. For width 360: a
     * 28.08 dp square top-left cell with 4 dp margins, a 38.16 × 18 dp bottom-right cell with 8 dp
     * margins, a 2 dp bottom strip, and a 144 × 28.8 dp centred cell 5 dp above the bottom,
     * exposed as footerLine.
     */
    private void buildOverlayWithSkip(boolean showSkip) {
        FrameLayout overlay = new FrameLayout(context);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        overlay.setBackgroundColor(Color.parseColor(""));

        FrameLayout logoContainer = new FrameLayout(context);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.078)),
                dpToPx((float)(screenWidth * 0.078)));
        logoParams.gravity = Gravity.TOP | Gravity.START;
        logoParams.setMargins(dpToPx(4), dpToPx(4), 0, 0);
        logoContainer.setLayoutParams(logoParams);

        // When showSkip is false no skip cell exists and skipView keeps its previous value. When
        // true, the cell is added before the other children, so it draws beneath them.
        if (showSkip) {
            FrameLayout skipContainer = new FrameLayout(context);
            FrameLayout.LayoutParams skipParams = new FrameLayout.LayoutParams(
                    dpToPx((float)(screenWidth * 0.117)),
                    dpToPx((float)(screenWidth * 0.05)));
            skipParams.setMargins(dpToPx(8), 0, 0, dpToPx(8));
            skipParams.gravity = Gravity.BOTTOM | Gravity.START;
            skipContainer.setLayoutParams(skipParams);

            overlay.addView(skipContainer);
            this.skipView = skipContainer;
        }

        FrameLayout bottomContainer = new FrameLayout(context);
        FrameLayout.LayoutParams bottomParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.106)),
                dpToPx((float)(screenWidth * 0.05)));
        bottomParams.gravity = Gravity.BOTTOM | Gravity.END;
        bottomParams.setMargins(0, 0, dpToPx(8), dpToPx(8));
        bottomContainer.setLayoutParams(bottomParams);

        FrameLayout clickableContainer = new FrameLayout(context);
        FrameLayout.LayoutParams clickableParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(2));
        clickableParams.gravity = Gravity.BOTTOM;
        clickableContainer.setLayoutParams(clickableParams);

        // Sized at 0.4 × 0.08 of the width and centred horizontally, so it sits between the
        // bottom-left skip cell and the bottom-right cell.
        FrameLayout innerContainer = new FrameLayout(context);
        FrameLayout.LayoutParams innerParams = new FrameLayout.LayoutParams(
                dpToPx((float)(screenWidth * 0.4)),
                dpToPx((float)(screenWidth * 0.08)));
        innerParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        innerParams.setMargins(0, 0, 0, dpToPx(5));
        innerContainer.setLayoutParams(innerParams);

        overlay.addView(logoContainer);
        overlay.addView(bottomContainer);
        overlay.addView(clickableContainer);
        overlay.addView(innerContainer);

        logoView = logoContainer;
        overlayView = overlay;
        bottomBar = bottomContainer;
        divider = clickableContainer;
        footerLine = innerContainer;
    }

    /**
     * Creates a zero-width, full-height LinearLayout whose weight sets its share of a horizontal
     * parent's width; its children are centred vertically. Returns null when there is no context.
     */
    private LinearLayout createSpacer(float height) {
        if (context == null) {
            AdLog.error("", "");
            return null;
        } else {
            LinearLayout spacer = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, height);
            spacer.setOrientation(LinearLayout.VERTICAL);
            spacer.setGravity(Gravity.CENTER_VERTICAL);
            spacer.setLayoutParams(params);
            return spacer;
        }
    }

    /**
     * Generic factory. Passing 0 for the dimension along the parent's orientation lets the weight
     * decide that size, while MATCH_PARENT fills the other. The orientation argument applies to
     * the new layout's own children. Returns null when there is no context.
     */
    public final LinearLayout createLinearLayout(int width, int height, float weight, int orientation) {
        if (context == null) {
            AdLog.error("", "");
            return null;
        } else {
            LinearLayout layout = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height, weight);
            layout.setOrientation(orientation);
            layout.setLayoutParams(params);
            return layout;
        }
    }

    /**
     * Converts each corner radius from dp to pixels and passes it as an equal x / y pair, in the
     * top-left, top-right, bottom-right, bottom-left order that GradientDrawable.setCornerRadii
     * expects; zero radii give square corners. Does nothing for a null view.
     */
    public final void setRoundedBackground(View view, String color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        if (view == null) return;

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor(color));

        float[] radius = new float[]{
                dpToPx(topLeft), dpToPx(topLeft),
                dpToPx(topRight), dpToPx(topRight),
                dpToPx(bottomRight), dpToPx(bottomRight),
                dpToPx(bottomLeft), dpToPx(bottomLeft)
        };

        drawable.setCornerRadii(radius);
        view.setBackground(drawable);
    }

    /**
     * Stops the callback when one has been assigned, and does nothing otherwise.
     */
    public final void notifyCallback() {
        if (callback != null) {
            callback.stop();
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before the int cast, which rounds positive
     * values to the nearest pixel: 4 dp at density 2.625 gives 10.5 + 0.5, so 11 px. Without a
     * context it truncates the dp value itself, so layouts would be sized as if density were 1.
     */
    public final int dpToPx(float dp) {
        if (context == null) {
            AdLog.error("", "");
            return (int) dp;
        } else {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}

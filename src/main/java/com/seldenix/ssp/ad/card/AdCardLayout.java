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

public final class AdCardLayout {
    public int screenWidth;
    public int style;

    public Context context;
    public View rootView;
    public View imageContainer;
    public View contentView;
    public View actionView;
    public View subView;
    public View footerView;
    public View skipView;
    public View extraView;
    public View bottomView;
    private int variant;
    private boolean isLarge;

    private boolean showExtra;

    private int fontLimit;


    public View leftImageView;
    public View centerImageView;
    public View rightImageView;
    public View bottomBar;
    public View divider;
    public View logoView;

    public View overlayView;

    public ShakeDecoratorNew callback;
    private View placeholderView;

    public View shadowView;
    public View highlightView;
    public View cornerView;
    public View footerLine;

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
        switch (style) {
            case 1: // 第一种实现方法
                buildSimpleLayout(true);
                break;
            case 2: {


                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.85 : this.screenWidth * 0.75);
                fontSize = 24;
                if (this.dpToPx(imageHeight) * 0.9 / 16 <= (double)this.fontLimit) {
                    imageHeight += 25;
                    fontSize = 49;
                }
                LinearLayout container = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, 1);
                LinearLayout headerLayout = null;
                LinearLayout imageContainer = null;
                if (this.isLarge) {
                    headerLayout = this.createLinearLayout(-1, 0, 36.0F, 0);
                    this.setRoundedBackground(headerLayout, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    LinearLayout imageTopMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    imageContainer = this.createSpacer(336.0F);
                    LinearLayout imageBottomMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    headerLayout.addView(imageTopMargin);
                    headerLayout.addView(imageContainer);
                    headerLayout.addView(imageBottomMargin);
                }

                LinearLayout mainLayout = this.createLinearLayout(-1, 0, 296.0F, 0);
                container.addView(mainLayout);
                if (this.isLarge && headerLayout != null) {
                    container.addView(headerLayout);
                    this.bottomView = imageContainer;
                }

                LinearLayout skipViewContainer = this.createLinearLayout(0, -1, 12.0F, 1);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, -1, 336.0F, 1);
                LinearLayout imageTopMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                mainLayout.addView(skipViewContainer);
                mainLayout.addView(imageContainerHeight);
                mainLayout.addView(imageTopMargin);
                LinearLayout imageBottomMargin = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout imageContainerFrame = this.createLinearLayout(-1, 0, 224.0F, 1);
                this.setRoundedBackground(imageContainerFrame, "", 4.0F, 4.0F, 4.0F, 4.0F);
                FrameLayout imageFrameLayout = new FrameLayout(this.context);
                imageFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                imageContainerFrame.addView(imageFrameLayout);
                this.buildOverlayWithSkip(false);
                LinearLayout horizontalDividerView = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout verticalPaddingView = this.createLinearLayout(-1, 0, fontSize, 1);
                LinearLayout verticalSpacer1 = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout buttonLayout = this.createLinearLayout(-1, 0, 24.0F, 0);
                LinearLayout verticalSpacer2 = this.createLinearLayout(-1, 0, 12.0F, 1);
                imageContainerHeight.addView(imageBottomMargin);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(horizontalDividerView);
                imageContainerHeight.addView(verticalPaddingView);
                imageContainerHeight.addView(verticalSpacer1);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer2);
                LinearLayout skipButtonContainer = this.createLinearLayout(0, -1, 42.0F, 1);
                LinearLayout skipTextSpace = this.createLinearLayout(0, -1, 8.0F, 1);
                LinearLayout bottomLine = this.createSpacer(174.0F);
                LinearLayout bottomMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                LinearLayout bottomContainer = this.createLinearLayout(0, -1, 80.0F, 1);
                LinearLayout bottomWidthPadding = this.createLinearLayout(0, -1, 6.0F, 1);
                LinearLayout adMarkContainer = this.createLinearLayout(0, -1, 20.0F, 1);
                buttonLayout.addView(skipButtonContainer);
                buttonLayout.addView(skipTextSpace);
                buttonLayout.addView(bottomLine);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(bottomWidthPadding);
                buttonLayout.addView(adMarkContainer);
                this.rootView = container;
                this.imageContainer = imageFrameLayout;
                this.subView = bottomContainer;
                this.footerView = adMarkContainer;
                this.contentView = verticalPaddingView;
                this.actionView = bottomLine;
                this.skipView = skipButtonContainer;
                return;
            }
            case 3: {
                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.775 : this.screenWidth * 0.675);
                LinearLayout outerContainer = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, 1);
                LinearLayout mainContainer = this.createLinearLayout(-1, 0, 243.0F, 0);
                LinearLayout headerContainer = null;
                LinearLayout imageMarginView = null;
                if (this.isLarge) {
                    headerContainer = this.createLinearLayout(-1, 0, 36.0F, 0);
                    this.setRoundedBackground(headerContainer, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    LinearLayout topMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    imageMarginView = this.createSpacer(336.0F);
                    LinearLayout bottomMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    headerContainer.addView(topMargin);
                    headerContainer.addView(imageMarginView);
                    headerContainer.addView(bottomMargin);
                }

                outerContainer.addView(mainContainer);
                if (this.isLarge && headerContainer != null) {
                    outerContainer.addView(headerContainer);
                    this.bottomView = imageMarginView;
                }

                LinearLayout skipViewContainer = this.createLinearLayout(0, -1, 12.0F, 1);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, -1, 336.0F, 1);
                LinearLayout imageTopMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                mainContainer.addView(skipViewContainer);
                mainContainer.addView(imageContainerHeight);
                mainContainer.addView(imageTopMargin);
                LinearLayout imageBottomMargin = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout imageContainerFrame = this.createLinearLayout(-1, 0, 209.0F, 1);
                this.setRoundedBackground(imageContainerFrame, "", 4.0F, 4.0F, 4.0F, 4.0F);
                FrameLayout imageFrameLayout = new FrameLayout(this.context);
                imageFrameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                imageContainerFrame.addView(imageFrameLayout);
                this.buildOverlayWithSkip(false);
                LinearLayout horizontalDividerView = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout buttonLayout = this.createLinearLayout(-1, 0, 24.0F, 0);
                LinearLayout verticalSpacer = this.createLinearLayout(-1, 0, 12.0F, 1);
                imageContainerHeight.addView(imageBottomMargin);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(horizontalDividerView);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer);
                LinearLayout skipButtonContainer = this.createLinearLayout(0, -1, 42.0F, 1);
                LinearLayout skipTextSpace = this.createLinearLayout(0, -1, 8.0F, 1);
                LinearLayout bottomLine = this.createSpacer(174.0F);
                LinearLayout bottomMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                LinearLayout bottomContainer = this.createLinearLayout(0, -1, 80.0F, 1);
                LinearLayout bottomWidthPadding = this.createLinearLayout(0, -1, 6.0F, 1);
                LinearLayout adMarkContainer = this.createLinearLayout(0, -1, 20.0F, 1);
                buttonLayout.addView(skipButtonContainer);
                buttonLayout.addView(skipTextSpace);
                buttonLayout.addView(bottomLine);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(bottomWidthPadding);
                buttonLayout.addView(adMarkContainer);
                this.rootView = outerContainer;
                this.imageContainer = imageFrameLayout;
                this.actionView = bottomLine;
                this.subView = bottomContainer;
                this.footerView = adMarkContainer;
                this.skipView = skipButtonContainer;
                break;
            }
            case 4: {
                imageHeight = (float)(this.isLarge ? this.screenWidth * 0.53 : this.screenWidth * 0.43);
                fontSize = 24;
                if (this.dpToPx(imageHeight) * 0.9 / 16 <= (double)this.fontLimit) {
                    imageHeight += 25;
                    fontSize = 49;
                }

                LinearLayout container = this.createLinearLayout(this.dpToPx((float)this.screenWidth), this.dpToPx(imageHeight), 1.0F, 1);
                LinearLayout mainLayout = this.createLinearLayout(-1, 0, 181.0F, 0);
                LinearLayout rightImageContainer = null;
                LinearLayout imageContainer = null;
                if (this.isLarge) {
                    rightImageContainer = this.createLinearLayout(-1, 0, 36.0F, 0);
                    this.setRoundedBackground(rightImageContainer, "", 0.0F, 0.0F, 0.0F, 0.0F);
                    LinearLayout imageTopMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    imageContainer = this.createSpacer(336.0F);
                    LinearLayout imageBottomMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                    rightImageContainer.addView(imageTopMargin);
                    rightImageContainer.addView(imageContainer);
                    rightImageContainer.addView(imageBottomMargin);
                }

                container.addView(mainLayout);
                if (this.isLarge && rightImageContainer != null) {
                    container.addView(rightImageContainer);
                    this.bottomView = imageContainer;
                }

                LinearLayout skipViewContainer = this.createLinearLayout(0, -1, 12.0F, 1);
                LinearLayout imageContainerHeight = this.createLinearLayout(0, -1, 336.0F, 1);
                LinearLayout imageTopMargin = this.createLinearLayout(0, -1, 12.0F, 1);
                mainLayout.addView(skipViewContainer);
                mainLayout.addView(imageContainerHeight);
                mainLayout.addView(imageTopMargin);
                LinearLayout linearLayoutImageContainer = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout imageContainerFrame = this.createLinearLayout(-1, 0, fontSize, 1);
                LinearLayout verticalContainer = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout horizontalContainer = this.createLinearLayout(-1, 0, 72.0F, 0);
                FrameLayout leftImageContainer = new FrameLayout(this.context);
                leftImageContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                horizontalContainer.addView(leftImageContainer);
                LinearLayout imageLayout = this.createLinearLayout(-1, -1, 1.0F, 0);
                LinearLayout verticalSpacer2 = this.createLinearLayout(-1, 0, 12.0F, 1);
                LinearLayout buttonLayout = this.createLinearLayout(-1, 0, 24.0F, 0);
                LinearLayout verticalSpacer3 = this.createLinearLayout(-1, 0, 12.0F, 1);
                imageContainerHeight.addView(linearLayoutImageContainer);
                imageContainerHeight.addView(imageContainerFrame);
                imageContainerHeight.addView(verticalContainer);
                imageContainerHeight.addView(horizontalContainer);
                imageContainerHeight.addView(verticalSpacer2);
                imageContainerHeight.addView(buttonLayout);
                imageContainerHeight.addView(verticalSpacer3);
                LinearLayout marginView;
                LinearLayout text;
                LinearLayout screenWidthView;
                LinearLayout bottomMargin;
                LinearLayout bottomContainer;

                if (this.variant == 2) {
                    LinearLayout imageContainerSingle = this.createLinearLayout(0, -1, 166.0F, 1);
                    this.setRoundedBackground(imageContainerSingle, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    marginView = this.createLinearLayout(0, -1, 4.0F, 1);
                    screenWidthView = this.createLinearLayout(0, -1, 166.0F, 1);
                    this.setRoundedBackground(screenWidthView, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    imageLayout.addView(imageContainerSingle);
                    imageLayout.addView(marginView);
                    imageLayout.addView(screenWidthView);
                    this.leftImageView = imageContainerSingle;
                    this.centerImageView = screenWidthView;
                } else {
                    LinearLayout leftImageContainerMultiple = this.createLinearLayout(0, -1, 109.0F, 1);
                    this.setRoundedBackground(leftImageContainerMultiple, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    marginView = this.createLinearLayout(0, -1, 4.0F, 1);
                    screenWidthView = this.createLinearLayout(0, -1, 109.0F, 1);
                    this.setRoundedBackground(screenWidthView, "", 4.0F, 4.0F, 4.0F, 4.0F);
                    bottomMargin = this.createLinearLayout(0, -1, 4.0F, 1);
                    bottomContainer = this.createLinearLayout(0, -1, 109.0F, 1);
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
                bottomMargin = this.createLinearLayout(0, -1, 42.0F, 1);
                LinearLayout marginTopView = this.createLinearLayout(0, -1, 8.0F, 1);
                bottomContainer = this.createSpacer(174.0F);
                marginView = this.createLinearLayout(0, -1, 12.0F, 1);
                text = this.createLinearLayout(0, -1, 80.0F, 1);
                LinearLayout buttonWidthView = this.createLinearLayout(0, -1, 6.0F, 1);
                screenWidthView = this.createLinearLayout(0, -1, 20.0F, 1);
                buttonLayout.addView(bottomMargin);
                buttonLayout.addView(marginTopView);
                buttonLayout.addView(bottomContainer);
                buttonLayout.addView(marginView);
                buttonLayout.addView(text);
                buttonLayout.addView(buttonWidthView);
                buttonLayout.addView(screenWidthView);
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
            case 6: { // 第六种实现方法
                double contentHeight;
                if (this.isLarge) {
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
                LinearLayout container = createLinearLayout(dpToPx(this.screenWidth), dpToPx(contentHeightFloat), 1F, 1);
                LinearLayout contentContainer = createLinearLayout(-1, 0, 296F, 0);

                LinearLayout bottomBanner = null;
                View bottomPadding = null;

                if (this.isLarge) {
                    bottomBanner = createLinearLayout(-1, 0, 36F, 0);
                    setRoundedBackground(bottomBanner, "", 0F, 0F, 0F, 0F);

                    LinearLayout padding = createLinearLayout(0, -1, 12F, 1);
                    bottomPadding = createSpacer(336F);
                    LinearLayout rightPadding = createLinearLayout(0, -1, 12F, 1);

                    bottomBanner.addView(padding);
                    bottomBanner.addView(bottomPadding);
                    bottomBanner.addView(rightPadding);
                }

                container.addView(contentContainer);

                if (this.isLarge && bottomBanner != null) {
                    container.addView(bottomBanner);
                    bottomView = bottomPadding;
                }

                LinearLayout padding = createLinearLayout(0, -1, 12F, 1);
                LinearLayout imageContainerHeight = createLinearLayout(0, -1, 336F, 1);
                LinearLayout rightPadding = createLinearLayout(0, -1, 12F, 1);

                contentContainer.addView(padding);
                contentContainer.addView(imageContainerHeight);
                contentContainer.addView(rightPadding);

                LinearLayout topPadding = createLinearLayout(-1, 0, 12F, 1);
                LinearLayout logoContainerHeight = createLinearLayout(-1, 0, 32F, 0);
                LinearLayout imageTopPadding = createLinearLayout(-1, 0, 12F, 1);

                LinearLayout contentHeightView = createLinearLayout(-1, 0, textSize, 1);
                LinearLayout footerTopPadding = createLinearLayout(-1, 0, 12F, 1);
                LinearLayout adFrameLayout = createLinearLayout(-1, 0, 197F, 1);
                setRoundedBackground(adFrameLayout, "", 4F, 4F, 4F, 4F);

                FrameLayout adFrameLayoutInner = new FrameLayout(this.context);
                adFrameLayoutInner.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                adFrameLayout.addView(adFrameLayoutInner);
                this.buildOverlayWithSkip(true);

                LinearLayout buttonLayout = createLinearLayout(-1, 0, 12F, 1);

                imageContainerHeight.addView(topPadding);
                imageContainerHeight.addView(logoContainerHeight);
                imageContainerHeight.addView(imageTopPadding);
                imageContainerHeight.addView(contentHeightView);
                imageContainerHeight.addView(footerTopPadding);
                imageContainerHeight.addView(adFrameLayout);
                imageContainerHeight.addView(buttonLayout);

                LinearLayout footerLogoContainer = null;
                float buttonContainerHeight = 56F; // Default height if showExtra is false

                if (this.showExtra) {
                    footerLogoContainer = createLinearLayout(0, -1, 32F, 1);
                    LinearLayout logoTopPadding = createLinearLayout(0, -1, 12F, 1);

                    logoContainerHeight.addView(footerLogoContainer);
                    logoContainerHeight.addView(logoTopPadding);
                    extraView = footerLogoContainer;
                    buttonContainerHeight = 12F;
                }

                LinearLayout footerPadding = null;
                LinearLayout footerAdTextContainer = null;
                LinearLayout footerAdTextTopPadding = null;
                LinearLayout footerMarginView = null;

                footerPadding = createSpacer(192F);
                footerAdTextContainer = createLinearLayout(0, -1, buttonContainerHeight, 1);
                footerMarginView = createSpacer(80F);
                footerAdTextTopPadding = createLinearLayout(0, -1, 6F, 1);
                LinearLayout footerAdTextBottomPadding = createLinearLayout(0, -1, 20F, 1);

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

    private void buildSimpleLayout(boolean isImageStyle) {
        double contentHeight = this.isLarge ? this.screenWidth * 0.37 : this.screenWidth * 0.27;
        float contentHeightFloat = (float) contentHeight;
        LinearLayout container = createLinearLayout(dpToPx(this.screenWidth), dpToPx(contentHeightFloat), 1F, 1);

        LinearLayout middleContainer = createLinearLayout(-1, 0, 12F, 1);
        LinearLayout topContainer = createLinearLayout(-1, 0, 72F, 0);
        LinearLayout bottomContainer = createLinearLayout(-1, 0, 12F, 1);

        LinearLayout bottomBanner = null;
        View bottomPadding = null;

        if (this.isLarge) {
            bottomBanner = createLinearLayout(-1, 0, 36F, 0);
            setRoundedBackground(bottomBanner, "", 0F, 0F, 0F, 0F);

            LinearLayout padding = createLinearLayout(0, -1, 12F, 1);
            bottomPadding = createSpacer(336F);
            LinearLayout rightPadding = createLinearLayout(0, -1, 12F, 1);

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

        LinearLayout footerMarginView = createLinearLayout(0, -1, 12F, 1);
        LinearLayout adFrameLayout = createLinearLayout(0, -1, 128F, 1);
        setRoundedBackground(adFrameLayout, "", 4F, 4F, 4F, 4F);

        FrameLayout adFrameLayoutInner = new FrameLayout(context);
        adFrameLayoutInner.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        adFrameLayout.addView(adFrameLayoutInner);
        buildOverlay();

        LinearLayout footerContentContainer = createLinearLayout(0, -1, 12F, 1);
        LinearLayout ad = createLinearLayout(0, -1, 196F, 1);
        LinearLayout footerLogoContainer = createLinearLayout(0, -1, 12F, 1);

        topContainer.addView(footerMarginView);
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

        LinearLayout contentHeightView = createLinearLayout(-1, 0, 49F, 1);
        LinearLayout imageTopPadding = createLinearLayout(-1, 0, 7F, 1);
        LinearLayout logoContainerHeight = createLinearLayout(-1, 0, 18F, 0);

        ad.addView(contentHeightView);
        ad.addView(imageTopPadding);
        ad.addView(logoContainerHeight);

        LinearLayout footerPadding = createLinearLayout(0, -1, 118F, 1);
        LinearLayout footerSpacer = createLinearLayout(0, -1, 6F, 1);
        LinearLayout footerAdTextTopPadding = createLinearLayout(0, -1, 52F, 1);
        LinearLayout footerAdTextBottomPadding = createLinearLayout(0, -1, 6F, 1);
        LinearLayout footerAdTextContainer = createLinearLayout(0, -1, 20F, 1);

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

        overlay.addView(logoContainer);
        overlay.addView(skipContainer);
        overlay.addView(bottomContainer);
        overlay.addView(clickableContainer);

        logoView = logoContainer;
        overlayView = overlay;
        skipView = skipContainer;
        bottomBar = bottomContainer;
        divider = clickableContainer;
    }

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

    private LinearLayout createSpacer(float height) {
        if (context == null) {
            AdLog.error("", "");
            return null;
        } else {
            LinearLayout spacer = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, height);
            spacer.setOrientation(LinearLayout.VERTICAL);
            spacer.setGravity(Gravity.CENTER_VERTICAL);
            spacer.setLayoutParams(params);
            return spacer;
        }
    }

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

    public final void notifyCallback() {
        if (callback != null) {
            callback.stop();
        }
    }

    public final int dpToPx(float dp) {
        if (context == null) {
            AdLog.error("", "");
            return (int) dp;
        } else {
            return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}

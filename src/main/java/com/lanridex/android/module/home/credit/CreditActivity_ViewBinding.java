/*
 * Binds CreditActivity's views and click handlers from a root view, which defaults to the window's
 * decor view, and clears them again in unbind. The constructor looks up each required view by id
 * and assigns it to the activity's package-private field. For title_btn, back and button_ok it
 * installs a debouncing listener that forwards to clickTitleBtn, clickBackBtn and submit, with
 * enter and exit tracing calls around each. Those three views are kept in fields so unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.lanridex.android.module.home.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CreditActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CreditActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the same view.
     */
    private View view2131302642;

    private View view2131296692;

    private View view2131297012;

    public CreditActivity_ViewBinding(CreditActivity target) {
        // Binding against the decor view finds any view in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public CreditActivity_ViewBinding(final CreditActivity target, View source) {
        // The base binding sets up its own fields before this class binds the credit screen's.
        super(target, source);

        this.target = target;

        // A required lookup fails immediately if the layout lacks the id, rather than leaving a
        // null field.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        View view;
        // title_btn is bound both to a field and to a click method, so the view is fetched once
        // and then cast.
        view = Utils.findRequiredView(source, R.id.title_btn, "field 'titleBtn' and method 'clickTitleBtn'");
        target.titleBtn = Utils.castView(view, R.id.title_btn, "field 'titleBtn'", TextView.class);
        view2131302642 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickTitleBtn(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.settingShadow = Utils.findRequiredView(source, R.id.setting_shadow, "field 'settingShadow'");
        view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'back' and method 'clickBackBtn'");
        target.back = Utils.castView(view, com.luck.picture.lib.R.id.back, "field 'back'", ImageView.class);
        view2131296692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.clickBackBtn();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.creditTitle = Utils.findRequiredViewAsType(source, R.id.credit_title, "field 'creditTitle'", TextView.class);
        target.creditDesc = Utils.findRequiredViewAsType(source, R.id.credit_desc, "field 'creditDesc'", TextView.class);
        target.creditContent = Utils.findRequiredViewAsType(source, R.id.credit_content_text, "field 'creditContent'", EditText.class);
        target.creditContentRight = Utils.findRequiredViewAsType(source, R.id.credit_content_right, "field 'creditContentRight'", TextView.class);
        target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.credit_pic_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
        target.creditContact = Utils.findRequiredViewAsType(source, R.id.credit_contact_text, "field 'creditContact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.button_ok, "field 'creditBtn' and method 'submit'");
        target.creditBtn = Utils.castView(view, R.id.button_ok, "field 'creditBtn'", TextView.class);
        view2131297012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.submit();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        CreditActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call throws instead of nulling again.
        this.target = null;

        target.titleName = null;
        target.titleBtn = null;
        target.settingShadow = null;
        target.back = null;
        target.creditTitle = null;
        target.creditDesc = null;
        target.creditContent = null;
        target.creditContentRight = null;
        target.imageRecyclerView = null;
        target.creditContact = null;
        target.creditBtn = null;

        // Detaching listeners stops the views from holding a reference to the activity after
        // unbind.
        view2131302642.setOnClickListener(null);
        view2131302642 = null;
        view2131296692.setOnClickListener(null);
        view2131296692 = null;
        view2131297012.setOnClickListener(null);
        view2131297012 = null;

        // The base class unbinds its own fields last.
        super.unbind();
    }
}

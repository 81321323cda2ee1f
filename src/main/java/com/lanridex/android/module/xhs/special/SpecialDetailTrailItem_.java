/*
 * Holds the data for one trail row of the special detail list as a chainable model for an Epoxy
 * controller. Callers set fields such as name, fmt, emvrank or fbpt through the builder setters,
 * then add the model to a controller. Each setter calls onMutation first, so a change made after
 * the model was added can be caught by the checks in handlePreBind and handlePostBind. Optional
 * bound, unbound and visibility listeners are stored here and fired next to the superclass
 * callbacks. equals and hashCode compare data fields by value but listeners and iView only by
 * presence, and the controller relies on these to decide whether a row must be rebound.
 */
package com.lanridex.android.module.xhs.special;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;

import java.util.List;

public class SpecialDetailTrailItem_ extends SpecialDetailTrailItem
		implements GeneratedModel<SpecialDetailTrailItem.Holder>, SpecialDetailTrailItemBuilder {
	/**
	 * The four listener fields are each set by their own chainable setter and checked for null
	 * before use, so leaving one unset simply skips that callback.
	 */
	private OnModelBoundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> onModelBoundListener_epoxyGeneratedModel;

	private OnModelUnboundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

	private OnModelVisibilityStateChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

	private OnModelVisibilityChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	/**
	 * Package-private, so code outside this package cannot construct the model directly.
	 */
	SpecialDetailTrailItem_() {
	}

	@Override
	public void addTo(EpoxyController controller) {
		// The superclass adds the model first; addWithDebugValidation then records the model's
		// state at this point, when the controller validates models, so the bind-time checks can
		// compare against it.
		super.addTo(controller);
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
                              final SpecialDetailTrailItem.Holder object, final int position) {
		// Runs before the view is bound and fails if the model's state differs from what was
		// recorded in addTo, meaning a setter ran after the model was added.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final SpecialDetailTrailItem.Holder object, int position) {
		// The bound listener runs before the second check, so a listener that changes model fields
		// during binding is reported by that check.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public SpecialDetailTrailItem_ onBind(
			OnModelBoundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener) {
		// onMutation comes before the assignment so a change to a model already added to a
		// controller can be rejected before it takes effect.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(SpecialDetailTrailItem.Holder object) {
		// The unbound listener runs only after the superclass has finished its own unbind of the
		// holder.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	@Override
	public SpecialDetailTrailItem_ onUnbind(
			OnModelUnboundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState, SpecialDetailTrailItem.Holder object) {
		// Here the listener is notified before the superclass handler, the reverse of the order in
		// unbind.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public SpecialDetailTrailItem_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, SpecialDetailTrailItem.Holder object) {
		// Both percentages and both pixel sizes reach the listener unchanged and then go on to the
		// superclass.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	@Override
	public SpecialDetailTrailItem_ onVisibilityChanged(
			OnModelVisibilityChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ name(String name) {
		// Every data setter follows the same steps: onMutation, assign, return this so calls can
		// be chained.
		onMutation();
		this.name = name;
		return this;
	}

	public String name() {
		return name;
	}

	@Override
	public SpecialDetailTrailItem_ fmt(String fmt) {
		onMutation();
		this.fmt = fmt;
		return this;
	}

	public String fmt() {
		return fmt;
	}

	@Override
	public SpecialDetailTrailItem_ syj(String syj) {
		onMutation();
		this.syj = syj;
		return this;
	}

	public String syj() {
		return syj;
	}

	@Override
	public SpecialDetailTrailItem_ spjg(String spjg) {
		onMutation();
		this.spjg = spjg;
		return this;
	}

	public String spjg() {
		return spjg;
	}

	@Override
	public SpecialDetailTrailItem_ newuserop(String newuserop) {
		onMutation();
		this.newuserop = newuserop;
		return this;
	}

	public String newuserop() {
		return newuserop;
	}

	@Override
	public SpecialDetailTrailItem_ cashback(String cashback) {
		onMutation();
		this.cashback = cashback;
		return this;
	}

	public String cashback() {
		return cashback;
	}

	/**
	 * Primitive fields start at 0, the same value reset puts back.
	 */
	@Override
	public SpecialDetailTrailItem_ emvrank(int emvrank) {
		onMutation();
		this.emvrank = emvrank;
		return this;
	}

	public int emvrank() {
		return emvrank;
	}

	@Override
	public SpecialDetailTrailItem_ status(int status) {
		onMutation();
		this.status = status;
		return this;
	}

	public int status() {
		return status;
	}

	@Override
	public SpecialDetailTrailItem_ detailId(int detailId) {
		onMutation();
		this.detailId = detailId;
		return this;
	}

	public int detailId() {
		return detailId;
	}

	@Override
	public SpecialDetailTrailItem_ type(int type) {
		onMutation();
		this.type = type;
		return this;
	}

	public int type() {
		return type;
	}

	@Override
	public SpecialDetailTrailItem_ fbpt(List<String> fbpt) {
		onMutation();
		// Only the list reference is stored; editing the caller's list after addTo changes equals
		// and hashCode and so trips the bind-time check.
		this.fbpt = fbpt;
		return this;
	}

	public List<String> fbpt() {
		return fbpt;
	}

	@Override
	public SpecialDetailTrailItem_ clickListener(
			OnModelClickListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener) {
		onMutation();
		// A null listener clears the field rather than being wrapped; otherwise it is wrapped into
		// a plain View.OnClickListener, so both overloads write the same field and the last call
		// wins.
		if (listener == null) {
			clickListener = null;
		} else {
			clickListener = new WrappedEpoxyModelClickListener<>(listener);
		}
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ clickListener(View.OnClickListener listener) {
		onMutation();
		this.clickListener = listener;
		return this;
	}

	/**
	 * Returns the stored View.OnClickListener, which is the wrapper when the model-aware overload
	 * was used, not the listener passed in.
	 */
	public View.OnClickListener clickListener() {
		return clickListener;
	}

	@Override
	public SpecialDetailTrailItem_ iView(SpecialDetailContract.View iView) {
		onMutation();
		this.iView = iView;
		return this;
	}

	/**
	 * iView takes part in equals and hashCode only by being null or not.
	 */
	public SpecialDetailContract.View iView() {
		return iView;
	}

	@Override
	public SpecialDetailTrailItem_ id(long id) {
		// The id, layout, show and hide overloads only narrow the return type to this class so
		// chained calls can continue with the builder setters.
		super.id(id);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ id(long key1, long key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ id(CharSequence key1, CharSequence... key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ id(CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
		super.spanSizeOverride(spanSizeOverride);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ show() {
		super.show();
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public SpecialDetailTrailItem_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected SpecialDetailTrailItem.Holder createNewHolder(ViewParent parent) {
		// A fresh empty holder per view, filled later from the created view by the superclass.
		return new SpecialDetailTrailItem.Holder();
	}

	@Override
	protected int getDefaultLayout() {
		// This layout is used unless layout(int) set another one.
		return R.layout.item_xhs_special_detail_trail;
	}

	@Override
	public SpecialDetailTrailItem_ reset() {
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		name = null;
		fmt = null;
		syj = null;
		spjg = null;
		newuserop = null;
		cashback = null;
		emvrank = 0;
		status = 0;
		detailId = 0;
		type = 0;
		fbpt = null;
		clickListener = null;
		iView = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof SpecialDetailTrailItem_)) return false;
		// Superclass state is compared first, so models that differ there are never equal whatever
		// their fields hold.
		if (!super.equals(o)) return false;

		SpecialDetailTrailItem_ that = (SpecialDetailTrailItem_) o;

		// Listeners and iView count only by presence, so swapping one non-null listener for
		// another is not seen as a change and does not cause a rebind.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		if (name != null ? !name.equals(that.name) : that.name != null) return false;
		if (fmt != null ? !fmt.equals(that.fmt) : that.fmt != null) return false;
		if (syj != null ? !syj.equals(that.syj) : that.syj != null) return false;
		if (spjg != null ? !spjg.equals(that.spjg) : that.spjg != null) return false;
		if (newuserop != null ? !newuserop.equals(that.newuserop) : that.newuserop != null) return false;
		if (cashback != null ? !cashback.equals(that.cashback) : that.cashback != null) return false;
		if (emvrank != that.emvrank) return false;
		if (status != that.status) return false;
		if (detailId != that.detailId) return false;
		if (type != that.type) return false;
		if (fbpt != null ? !fbpt.equals(that.fbpt) : that.fbpt != null) return false;
		if ((clickListener == null) != (that.clickListener == null)) return false;
		if ((iView == null) != (that.iView == null)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals so equal models hash alike; each step multiplies by 31 and adds the next
		// field, with a listener adding 1 or 0, e.g. from superclass hash r with only the bound
		// listener set the first two steps give 31*r+1 and then 31*(31*r+1).
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (fmt != null ? fmt.hashCode() : 0);
		result = 31 * result + (syj != null ? syj.hashCode() : 0);
		result = 31 * result + (spjg != null ? spjg.hashCode() : 0);
		result = 31 * result + (newuserop != null ? newuserop.hashCode() : 0);
		result = 31 * result + (cashback != null ? cashback.hashCode() : 0);
		result = 31 * result + emvrank;
		result = 31 * result + status;
		result = 31 * result + detailId;
		result = 31 * result + type;
		result = 31 * result + (fbpt != null ? fbpt.hashCode() : 0);
		result = 31 * result + (clickListener != null ? 1 : 0);
		result = 31 * result + (iView != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Prints the data fields and the click listener, then appends the superclass text; the
		// four callback listeners are left out.
		return "SpecialDetailTrailItem_{" +
				"name=" + name +
				", fmt=" + fmt +
				", syj=" + syj +
				", spjg=" + spjg +
				", newuserop=" + newuserop +
				", cashback=" + cashback +
				", emvrank=" + emvrank +
				", status=" + status +
				", detailId=" + detailId +
				", type=" + type +
				", fbpt=" + fbpt +
				", clickListener=" + clickListener +
				", iView=" + iView +
				"}" + super.toString();
	}
}

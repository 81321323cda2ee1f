/*
 * Concrete Epoxy model for one collection-folder row. It adds chainable setters and getters over
 * fields held by CollectionFolderItem, stores optional bind, unbind and visibility listeners, and
 * supplies the holder and the default layout. Every setter calls onMutation first, so Epoxy can
 * reject changes made after the model has been added to a controller. The model is added through
 * addTo; Epoxy then calls handlePreBind, bind and handlePostBind, and later unbind and the
 * visibility callbacks. equals and hashCode decide whether Epoxy's diff treats a rebuilt model as
 * unchanged.
 */
package com.lanridex.android.common.view.dialog;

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
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.ImageInfo;

public class CollectionFolderItem_ extends CollectionFolderItem
		implements GeneratedModel<CollectionFolderItem.Holder>, CollectionFolderItemBuilder {
	/**
	 * Optional lifecycle listeners. Each is null until set and is invoked with this model and its
	 * holder.
	 */
	private OnModelBoundListener<CollectionFolderItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

	private OnModelUnboundListener<CollectionFolderItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

	private OnModelVisibilityStateChangedListener<CollectionFolderItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

	private OnModelVisibilityChangedListener<CollectionFolderItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

	/**
	 * Package-private, so only code in this package can create the model.
	 */
	CollectionFolderItem_() {
		super();
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Under Epoxy's debug validation, the model's hashCode is recorded here so the validate
		// calls during binding can detect later changes.
		addWithDebugValidation(controller);
	}

	@Override
	public void handlePreBind(final EpoxyViewHolder holder,
			final CollectionFolderItem.Holder object, final int position) {
		// Runs before binding and fails with this message, including the position, if a field
		// changed after the model was added.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public void handlePostBind(final CollectionFolderItem.Holder object, int position) {
		// The bound listener runs before the check, so a listener that mutates the model is also
		// caught by the validation below.
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	public CollectionFolderItem_ onBind(
			OnModelBoundListener<CollectionFolderItem_, Holder> listener) {
		// Setting a listener counts as a mutation because listener presence takes part in equals
		// and hashCode.
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void unbind(CollectionFolderItem.Holder object) {
		// Unlike the visibility callbacks, the superclass runs first here, so the listener sees
		// the holder after the base unbind.
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
	}

	public CollectionFolderItem_ onUnbind(
			OnModelUnboundListener<CollectionFolderItem_, Holder> listener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
			CollectionFolderItem.Holder object) {
		// The listener is notified before the superclass handles the new state; a null listener is
		// skipped.
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	public CollectionFolderItem_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CollectionFolderItem_, Holder> listener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
			int visibleHeight, int visibleWidth, CollectionFolderItem.Holder object) {
		// Forwards the raw percentages and pixel sizes to the listener, if any, before the
		// superclass sees them.
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	public CollectionFolderItem_ onVisibilityChanged(
			OnModelVisibilityChangedListener<CollectionFolderItem_, Holder> listener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
		return this;
	}

	/**
	 * Each field setter marks the mutation, writes the inherited field and returns this typed as
	 * CollectionFolderItem_, so calls chain without casts. Each matching no-argument method reads
	 * the field back.
	 */
	@Override
	public CollectionFolderItem_ title(String title) {
		onMutation();
		this.title = title;
		return this;
	}

	public String title() {
		return this.title;
	}

	@Override
	public CollectionFolderItem_ imageInfo(ImageInfo imageInfo) {
		onMutation();
		this.imageInfo = imageInfo;
		return this;
	}

	public ImageInfo imageInfo() {
		return this.imageInfo;
	}

	@Override
	public CollectionFolderItem_ plaintext(String plaintext) {
		onMutation();
		this.plaintext = plaintext;
		return this;
	}

	public String plaintext() {
		return this.plaintext;
	}

	@Override
	public CollectionFolderItem_ bgColor(String bgColor) {
		onMutation();
		this.bgColor = bgColor;
		return this;
	}

	public String bgColor() {
		return this.bgColor;
	}

	@Override
	public CollectionFolderItem_ articleType(int articleType) {
		onMutation();
		this.articleType = articleType;
		return this;
	}

	public int articleType() {
		return this.articleType;
	}

	@Override
	public CollectionFolderItem_ hidenLine(boolean hidenLine) {
		onMutation();
		this.hidenLine = hidenLine;
		return this;
	}

	public boolean hidenLine() {
		return this.hidenLine;
	}

	@Override
	public CollectionFolderItem_ clickListener(
			OnModelClickListener<CollectionFolderItem_, Holder> listener) {
		onMutation();
		// A null Epoxy listener clears the field rather than wrapping null. Otherwise the listener
		// is wrapped so it fits the same View.OnClickListener field as the plain overload.
		if (listener == null) {
			this.clickListener = null;
		} else {
			this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
		}
		return this;
	}

	@Override
	public CollectionFolderItem_ clickListener(View.OnClickListener listener) {
		onMutation();
		// Replaces any listener set through the other overload.
		this.clickListener = listener;
		return this;
	}

	public View.OnClickListener clickListener() {
		return this.clickListener;
	}

	@Override
	public CollectionFolderItem_ folderInfo(CollectionFolder folderInfo) {
		onMutation();
		this.folderInfo = folderInfo;
		return this;
	}

	public CollectionFolder folderInfo() {
		return this.folderInfo;
	}

	/**
	 * The id and layout overrides add no logic. They call the base EpoxyModel and narrow the
	 * return type for chaining.
	 */
	@Override
	public CollectionFolderItem_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public CollectionFolderItem_ id(Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public CollectionFolderItem_ id(long key1, long key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public CollectionFolderItem_ id(CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public CollectionFolderItem_ id(CharSequence key1, CharSequence... keys) {
		super.id(key1, keys);
		return this;
	}

	@Override
	public CollectionFolderItem_ id(CharSequence key1, long key2) {
		super.id(key1, key2);
		return this;
	}

	@Override
	public CollectionFolderItem_ layout(int layoutRes) {
		super.layout(layoutRes);
		return this;
	}

	@Override
	public CollectionFolderItem_ spanSizeOverride(
			EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
		super.spanSizeOverride(spanSizeCallback);
		return this;
	}

	/**
	 * show, show(boolean) and hide toggle the base model's shown state and narrow the return type
	 * the same way.
	 */
	@Override
	public CollectionFolderItem_ show() {
		super.show();
		return this;
	}

	@Override
	public CollectionFolderItem_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public CollectionFolderItem_ hide() {
		super.hide();
		return this;
	}

	@Override
	protected Holder createNewHolder(ViewParent parent) {
		// The parent view is not used; a fresh Holder is returned for every new view.
		return new Holder();
	}

	@Override
	protected int getDefaultLayout() {
		// Inflated unless layout(int) has set another resource.
		return R.layout.item_select_collection_folder;
	}

	@Override
	public CollectionFolderItem_ reset() {
		// Restores every field set by this class's setters to its default (null, 0 or false)
		// before the base reset, so the model can be reused as if new.
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		this.title = null;
		this.imageInfo = null;
		this.plaintext = null;
		this.bgColor = null;
		this.articleType = 0;
		this.hidenLine = false;
		this.clickListener = null;
		this.folderInfo = null;
		super.reset();
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CollectionFolderItem_)) return false;
		// Base equality (id, layout and other base state) must match first.
		if (!super.equals(o)) return false;
		CollectionFolderItem_ that = (CollectionFolderItem_) o;
		// Listeners are compared only by whether they are set, not by identity, so rebuilding a
		// model with a new lambda each time does not make it look changed.
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
		if (title != null ? !title.equals(that.title) : that.title != null) return false;
		if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) return false;
		if (plaintext != null ? !plaintext.equals(that.plaintext) : that.plaintext != null) return false;
		if (bgColor != null ? !bgColor.equals(that.bgColor) : that.bgColor != null) return false;
		if (articleType != that.articleType) return false;
		if (hidenLine != that.hidenLine) return false;
		// clickListener and folderInfo are likewise compared only by presence, so two models
		// holding different non-null folderInfo objects are equal here.
		if ((clickListener == null) != (that.clickListener == null)) return false;
		if ((folderInfo == null) != (that.folderInfo == null)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Mirrors equals field for field, using 1 or 0 for presence-only fields. For example,
		// changing articleType from 0 to 2 with everything else fixed adds 2 × 31³ = 59582 to the
		// result, because three more fields are folded in after it.
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (title != null ? title.hashCode() : 0);
		result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
		result = 31 * result + (plaintext != null ? plaintext.hashCode() : 0);
		result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
		result = 31 * result + articleType;
		result = 31 * result + (hidenLine ? 1 : 0);
		result = 31 * result + (clickListener != null ? 1 : 0);
		result = 31 * result + (folderInfo != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Lists the data fields but not the lifecycle listeners, then appends the base model's
		// string.
		return "CollectionFolderItem_{" +
				"title=" + title +
				", imageInfo=" + imageInfo +
				", plaintext=" + plaintext +
				", bgColor=" + bgColor +
				", articleType=" + articleType +
				", hidenLine=" + hidenLine +
				", clickListener=" + clickListener +
				", folderInfo=" + folderInfo +
				"}" + super.toString();
	}
}

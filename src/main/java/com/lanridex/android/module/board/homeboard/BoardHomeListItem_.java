/*
 * Generated Epoxy model for a board home list item that adds chainable setters, lifecycle
 * callbacks and value-based equality on top of BoardHomeListItem. Each data setter calls
 * onMutation before writing the inherited field and then returns this, so calls can be chained
 * inside an EpoxyController. addTo records the model's state, handlePreBind and handlePostBind
 * check that state around a bind, and unbind and the visibility hooks pass events on to any
 * listeners that were registered. equals and hashCode compare the data fields by value but compare
 * listeners and info only by whether they are null, and Epoxy's diffing relies on that. reset
 * returns every field to its default.
 */
package com.lanridex.android.module.board.homeboard;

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
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Model representing components of the view for <i>binding/unbinding/visibility callbacks</i>.
 * <p>
 * This model adds the declarative setter methods for the view attributes.
 */
public class BoardHomeListItem_ extends BoardHomeListItem
        implements GeneratedModel<BoardHomeListItem.Holder>, BoardHomeListItemBuilder {

    /**
     * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged; null means no callback. equals and hashCode look only at whether each
     * one is set, and reset clears all four.
     */
    private OnModelBoundListener<BoardHomeListItem_, BoardHomeListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<BoardHomeListItem_, BoardHomeListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


    /**
     * super.addTo adds the model to the controller, and addWithDebugValidation then records its
     * state so that the later validateStateHasNotChangedSinceAdded calls can detect edits made
     * after adding.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, BoardHomeListItem.Holder dataBindingHolder, final int position) {
        // Runs before the holder is bound; position is passed only so an error message can
        // identify the item.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final BoardHomeListItem.Holder holder, int position) {
        // The bound listener runs before the second check, so a listener that mutates the model
        // during binding is also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public BoardHomeListItem_ onBind(OnModelBoundListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener) {
        // onMutation runs before the field is assigned, so Epoxy can report a change to a model
        // that has already been added before anything changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(BoardHomeListItem.Holder holder) {
        // Base unbinding happens first, so the unbound listener sees a holder the superclass has
        // already released.
        super.unbind(holder);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
        }
    }

    @Override
    public BoardHomeListItem_ onUnbind(OnModelUnboundListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, BoardHomeListItem.Holder holder) {
        // The listener is notified before the superclass handles the new state. The same order is
        // used for onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, holder);
    }

    @Override
    public BoardHomeListItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BoardHomeListItem.Holder holder) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
    }

    @Override
    public BoardHomeListItem_ onVisibilityChanged(OnModelVisibilityChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * All data setters follow this pattern: onMutation, write the inherited field, return this
     * typed as BoardHomeListItem_ for chaining. The matching no-argument getters read the same
     * fields.
     */
    public BoardHomeListItem_ cid(long cid) {
        onMutation();
        super.cid = cid;
        return this;
    }

    public long cid() {
        return super.cid;
    }


    public BoardHomeListItem_ itemHeight(int itemHeight) {
        onMutation();
        super.itemHeight = itemHeight;
        return this;
    }

    public int itemHeight() {
        return super.itemHeight;
    }


    public BoardHomeListItem_ bgPic(String bgPic) {
        onMutation();
        super.bgPic = bgPic;
        return this;
    }

    public String bgPic() {
        return super.bgPic;
    }


    public BoardHomeListItem_ typestyle(String typestyle) {
        onMutation();
        super.typestyle = typestyle;
        return this;
    }

    public String typestyle() {
        return super.typestyle;
    }


    public BoardHomeListItem_ title(String title) {
        onMutation();
        super.title = title;
        return this;
    }

    public String title() {
        return super.title;
    }


    public BoardHomeListItem_ list(List<? extends TreasureInfo> list) {
        onMutation();
        super.list = list;
        return this;
    }

    public List<? extends TreasureInfo> list() {
        return super.list;
    }


    public BoardHomeListItem_ clickListener(OnModelClickListener<BoardHomeListItem_, BoardHomeListItem.Holder> clickListener) {
        onMutation();
        // A null listener clears the click listener. Otherwise the model-aware listener is wrapped
        // in a View.OnClickListener so it can be stored in the same slot as a plain listener.
        if (clickListener == null) {
            super.setClickListener(null);
        } else {
            super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }


    /**
     * A plain View.OnClickListener is stored unwrapped, replacing any listener set through the
     * other overload.
     */
    public BoardHomeListItem_ clickListener(View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener(clickListener);
        return this;
    }

    /**
     * Returns the stored View.OnClickListener, which is the wrapper if the model-aware overload
     * was used.
     */
    public View.OnClickListener clickListener() {
        return super.getClickListener();
    }


    /**
     * info goes through the superclass setter rather than direct field access. In equals and
     * hashCode only whether it is null counts.
     */
    public BoardHomeListItem_ info(TreasureBoardAllListInfo info) {
        onMutation();
        super.setInfo(info);
        return this;
    }

    public TreasureBoardAllListInfo info() {
        return super.getInfo();
    }


    /**
     * The id overloads forward to EpoxyModel and only narrow the return type so chaining keeps the
     * BoardHomeListItem_ type. They do not call onMutation here.
     */
    public BoardHomeListItem_ id(long id) {
        super.id(id);
        return this;
    }

    
    public BoardHomeListItem_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    
    public BoardHomeListItem_ id(long s1, long s2) {
        super.id(s1, s2);
        return this;
    }

    
    public BoardHomeListItem_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    
    public BoardHomeListItem_ id(CharSequence idString) {
        super.id(idString);
        return this;
    }

    
    public BoardHomeListItem_ id(CharSequence idString, CharSequence... otherIds) {
        super.id(idString, otherIds);
        return this;
    }

    
    /**
     * layout, spanSizeOverride, show and hide also just forward to EpoxyModel and return this.
     */
    public BoardHomeListItem_ layout(int res) {
        super.layout(res);
        return this;
    }

    
    public BoardHomeListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    
    public BoardHomeListItem_ show() {
        super.show();
        return this;
    }

    
    public BoardHomeListItem_ show(boolean show) {
        super.show(show);
        return this;
    }

    
    public BoardHomeListItem_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected BoardHomeListItem.Holder createNewHolder(ViewParent parent) {
        // Returns a fresh, empty Holder for each new view the adapter creates.
        return new BoardHomeListItem.Holder();
    }

    @Override
    public BoardHomeListItem_ reset() {
        // Clears listeners, then resets data to Java defaults (0 for numbers, null for
        // references), and calls super.reset last so the base model's own state is reset as well.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.cid = 0L;
        super.itemHeight = 0;
        super.bgPic = null;
        super.typestyle = null;
        super.title = null;
        super.list = null;
        super.setClickListener(null);
        super.setInfo(null);
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // The instanceof check lets only models of this generated type compare equal, and
        // super.equals compares the base EpoxyModel state first.
        if (!(o instanceof BoardHomeListItem_)) return false;
        if (!super.equals(o)) return false;
        BoardHomeListItem_ that = (BoardHomeListItem_) o;
        // Listeners are compared only by presence, so replacing one non-null lambda with another
        // does not make the models unequal and does not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (cid != that.cid) return false;
        if (itemHeight != that.itemHeight) return false;
        // Strings and the list use null-safe value equality: two nulls match, and null never
        // matches a non-null value.
        if (bgPic != null ? !bgPic.equals(that.bgPic) : that.bgPic != null) return false;
        if (typestyle != null ? !typestyle.equals(that.typestyle) : that.typestyle != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (list != null ? !list.equals(that.list) : that.list != null) return false;
        // The click listener and info are compared by presence only, so two models holding
        // different non-null info objects compare equal on that field.
        if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
        return (getInfo() == null) == (that.getInfo() == null);
    }

    @Override
    public int hashCode() {
        // hashCode follows equals field by field. Presence-only fields add 1 or 0, so any two
        // models that equals treats as equal get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // Folds the 64-bit cid into an int by XORing its high and low halves. For example, a cid
        // of 0x100000002 gives 1 XOR 0x100000002 = 0x100000003, which truncates to 3.
        result = 31 * result + (int) (cid ^ (cid >>> 32));
        result = 31 * result + itemHeight;
        result = 31 * result + (bgPic != null ? bgPic.hashCode() : 0);
        result = 31 * result + (typestyle != null ? typestyle.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (list != null ? list.hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        result = 31 * result + (getInfo() != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the data fields, including the click listener and info through their own
        // toString, then appends the base model's string. The four callback listeners are left
        // out.
        return "BoardHomeListItem_{" +
                "cid=" + cid +
                ", itemHeight=" + itemHeight +
                ", bgPic=" + bgPic +
                ", typestyle=" + typestyle +
                ", title=" + title +
                ", list=" + list +
                ", clickListener=" + getClickListener() +
                ", info=" + getInfo() +
                "}" + super.toString();
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) has set a different layout resource.
        return R.layout.board_home_item_layout;
    }
}

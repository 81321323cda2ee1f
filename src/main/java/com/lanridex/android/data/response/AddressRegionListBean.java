package com.lanridex.android.data.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Region tree of mall/getAddress: provinces, their cities (ChildrenBeanX) and their districts
 * (ChildrenBean). Each level shows its label in the three-column address picker.
 */
public class AddressRegionListBean implements IPickerViewData {

    private String label;
    private List<ChildrenBeanX> children;

    public String getLabel() {
        return label;
    }

    public List<ChildrenBeanX> getChildren() {
        return children;
    }

    @Override
    public String getPickerViewText() {
        return label;
    }

    public static class ChildrenBeanX implements IPickerViewData {

        private String label;
        private List<ChildrenBean> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        @Override
        public String getPickerViewText() {
            return label;
        }

        /**
         * A district. The address screen puts an empty one under a city without districts, so
         * its label may be null.
         */
        public static class ChildrenBean implements IPickerViewData {

            private String label;

            public String getLabel() {
                return label;
            }

            @Override
            public String getPickerViewText() {
                return label;
            }
        }
    }
}

/*
 * Holds a response payload of card slots, a list of cards, a compound block and image data, and
 * passes it between Android components as a Parcel. Gson fills the public fields from the JSON
 * keys named in each @SerializedName. Each nested type writes its fields in writeToParcel and
 * reads them back in its protected Parcel constructor in exactly the same order. The outer class
 * delegates to the nested types through writeParcelable, writeTypedList and their CREATOR fields.
 * equals and hashCode cover every field and recurse into the nested types, so two payloads compare
 * equal only when all their contents do.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;
import java.util.Objects;

/**
 * Any field may be null when its JSON key is absent. writeParcelable and writeTypedList both
 * accept null and readParcelable and createTypedArrayList give null back, so a partly filled
 * instance survives a parcel round trip.
 */
public class PopularizeMiddleInfo implements Parcelable {



    @SerializedName("leftOneUp")
    public PopularizeContentCard leftOneUp;
    @SerializedName("leftOneDown")
    public PopularizeContentCard leftOneDown;
    @SerializedName("rightOne")
    public PopularizeContentRightOne rightOne;
    /**
     * Unlike the single-card slots around it, this slot is a list. The parcel keeps element order,
     * and equals compares it element by element in order.
     */
    @SerializedName("leftTwo")
    public List<PopularizeContentCard> leftTwo;
    @SerializedName("rightTwo")
    public PopularizeContentCard rightTwo;
    @SerializedName("susImg")
    public ImageInfo susImg;
    /**
     * This field carries a picture together with extras and two text strings. susImg above holds
     * only an ImageInfo.
     */
    @SerializedName("susImgData")
    public SusImgData susImgData;

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors. The same holds for every
        // describeContents in these classes.
        return 0;
    }

    /**
     * PopularizeContentCard is the card shape used by leftOneUp, leftOneDown and rightTwo, by each
     * element of leftTwo and by PopularizeContentRightOne.actList.
     */
    public static class PopularizeContentCard implements Parcelable {
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PopularizeContentCard that = (PopularizeContentCard) o;
            // All seven fields take part in the comparison. pic and extras are compared through
            // their own equals methods.
            return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(subTitle, that.subTitle) && Objects.equals(rgb, that.rgb) && Objects.equals(pic, that.pic) && Objects.equals(bubble, that.bubble) && Objects.equals(extras, that.extras);
        }

        @Override
        public int hashCode() {
            // The fields hashed here are the same ones equals uses, so equal cards produce equal
            // hashes as HashMap and HashSet require.
            return Objects.hash(id, title, subTitle, rgb, pic, bubble, extras);
        }


        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        /**
         * The colour is kept as the raw JSON string, and nothing in this class parses it.
         */
        @SerializedName("rgb")
        public String rgb;
        @SerializedName("pic")
        public ImageInfo pic;
        @SerializedName("bubble")
        public String bubble;
        @SerializedName("extras")
        public PushExtrasInfo extras;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel data is positional. The order id, title, subTitle, rgb, pic, bubble, extras
            // must match the reads in the Parcel constructor, or later fields decode as the wrong
            // values.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.subTitle);
            dest.writeString(this.rgb);
            // writeParcelable records the object's class name before its contents, which is why
            // the matching read supplies a class loader.
            dest.writeParcelable(this.pic, flags);
            dest.writeString(this.bubble);
            dest.writeParcelable(this.extras, flags);
        }

        /**
         * Gson and callers that build cards by hand use this no-arg constructor.
         */
        public PopularizeContentCard() {
        }

        protected PopularizeContentCard(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.subTitle = in.readString();
            this.rgb = in.readString();
            // The ImageInfo class loader resolves the class name recorded by writeParcelable(pic).
            this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
            this.bubble = in.readString();
            this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        }

        /**
         * Android finds this static field by name when it unparcels a card, for example from
         * readParcelable in the outer constructor or from createTypedArrayList for leftTwo and
         * actList.
         */
        public static final Creator<PopularizeContentCard> CREATOR = new Creator<PopularizeContentCard>() {
            @Override
            public PopularizeContentCard createFromParcel(Parcel source) {
                return new PopularizeContentCard(source);
            }

            @Override
            public PopularizeContentCard[] newArray(int size) {
                return new PopularizeContentCard[size];
            }
        };
    }

    /**
     * This class holds an int type and three lists. It stores and compares type but never
     * interprets it.
     */
    public static class PopularizeContentRightOne implements Parcelable {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PopularizeContentRightOne that = (PopularizeContentRightOne) o;
            // type is a primitive, so it is compared with ==. The three lists use List.equals,
            // which checks element order.
            return type == that.type && Objects.equals(subject, that.subject) && Objects.equals(jiequ, that.jiequ) && Objects.equals(actList, that.actList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, subject, jiequ, actList);
        }



        @SerializedName("type")
        public int type;
        @SerializedName("subject")
        public List<TopicInfo> subject;
        @SerializedName("jiequ")
        public List<PopularizeContentRightOneBlock> jiequ;
        @SerializedName("actList")
        public List<PopularizeContentCard> actList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the length, or -1 for null, and then each element without its
            // class name. The reader therefore has to name each element CREATOR, as the Parcel
            // constructor does.
            dest.writeInt(this.type);
            dest.writeTypedList(this.subject);
            dest.writeTypedList(this.jiequ);
            dest.writeTypedList(this.actList);
        }

        public PopularizeContentRightOne() {
        }

        protected PopularizeContentRightOne(Parcel in) {
            this.type = in.readInt();
            // createTypedArrayList returns null when it reads the -1 length marker, so a null list
            // stays null after the round trip.
            this.subject = in.createTypedArrayList(TopicInfo.CREATOR);
            this.jiequ = in.createTypedArrayList(PopularizeContentRightOneBlock.CREATOR);
            this.actList = in.createTypedArrayList(PopularizeContentCard.CREATOR);
        }

        public static final Creator<PopularizeContentRightOne> CREATOR = new Creator<PopularizeContentRightOne>() {
            @Override
            public PopularizeContentRightOne createFromParcel(Parcel source) {
                return new PopularizeContentRightOne(source);
            }

            @Override
            public PopularizeContentRightOne[] newArray(int size) {
                return new PopularizeContentRightOne[size];
            }
        };
    }

    /**
     * This block holds three strings. numbers stays a string and is never parsed as a number.
     */
    public static class PopularizeContentRightOneBlock implements Parcelable {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PopularizeContentRightOneBlock that = (PopularizeContentRightOneBlock) o;
            return Objects.equals(id, that.id) && Objects.equals(title, that.title) && Objects.equals(numbers, that.numbers);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, numbers);
        }



        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("numbers")
        public String numbers;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, title, numbers must match the reads in the Parcel constructor.
            dest.writeString(this.id);
            dest.writeString(this.title);
            dest.writeString(this.numbers);
        }

        public PopularizeContentRightOneBlock() {
        }

        protected PopularizeContentRightOneBlock(Parcel in) {
            this.id = in.readString();
            this.title = in.readString();
            this.numbers = in.readString();
        }

        public static final Creator<PopularizeContentRightOneBlock> CREATOR = new Creator<PopularizeContentRightOneBlock>() {
            @Override
            public PopularizeContentRightOneBlock createFromParcel(Parcel source) {
                return new PopularizeContentRightOneBlock(source);
            }

            @Override
            public PopularizeContentRightOneBlock[] newArray(int size) {
                return new PopularizeContentRightOneBlock[size];
            }
        };
    }

    /**
     * sub_title keeps the snake-case name here, while PopularizeContentCard maps the same JSON key
     * "sub_title" to subTitle.
     */
    public static class SusImgData implements Parcelable {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SusImgData that = (SusImgData) o;
            return Objects.equals(pic, that.pic) && Objects.equals(extras, that.extras) && Objects.equals(title, that.title) && Objects.equals(sub_title, that.sub_title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(pic, extras, title, sub_title);
        }



        @SerializedName("pic")
        public ImageInfo pic;
        @SerializedName("extras")
        public PushExtrasInfo extras;
        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String sub_title;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order pic, extras, title, sub_title must match the reads in the Parcel
            // constructor, the two parcelables first.
            dest.writeParcelable(this.pic, flags);
            dest.writeParcelable(this.extras, flags);
            dest.writeString(this.title);
            dest.writeString(this.sub_title);
        }

        public SusImgData() {
        }

        protected SusImgData(Parcel in) {
            this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
            this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
            this.title = in.readString();
            this.sub_title = in.readString();
        }

        public static final Creator<SusImgData> CREATOR = new Creator<SusImgData>() {
            @Override
            public SusImgData createFromParcel(Parcel source) {
                return new SusImgData(source);
            }

            @Override
            public SusImgData[] newArray(int size) {
                return new SusImgData[size];
            }
        };
    }

    /**
     * Android uses this CREATOR to rebuild the whole payload. It hands back to the Parcel
     * constructor, which rebuilds each nested field in turn.
     */
    public static final Creator<PopularizeMiddleInfo> CREATOR = new Creator<PopularizeMiddleInfo>() {
        @Override
        public PopularizeMiddleInfo createFromParcel(Parcel source) {
            return new PopularizeMiddleInfo(source);
        }

        @Override
        public PopularizeMiddleInfo[] newArray(int size) {
            return new PopularizeMiddleInfo[size];
        }
    };
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PopularizeMiddleInfo that = (PopularizeMiddleInfo) o;
        // leftTwo is compared with List.equals, so the same cards in a different order make two
        // payloads unequal.
        return Objects.equals(leftOneUp, that.leftOneUp) && Objects.equals(leftOneDown, that.leftOneDown) && Objects.equals(rightOne, that.rightOne) && Objects.equals(leftTwo, that.leftTwo) && Objects.equals(rightTwo, that.rightTwo) && Objects.equals(susImg, that.susImg) && Objects.equals(susImgData, that.susImgData);
    }

    @Override
    public int hashCode() {
        return Objects.hash(leftOneUp, leftOneDown, rightOne, leftTwo, rightTwo, susImg, susImgData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is six writeParcelable calls plus one typed list in fourth place for leftTwo.
        // The Parcel constructor reads them back in the same sequence.
        dest.writeParcelable(this.leftOneUp, flags);
        dest.writeParcelable(this.leftOneDown, flags);
        dest.writeParcelable(this.rightOne, flags);
        dest.writeTypedList(this.leftTwo);
        dest.writeParcelable(this.rightTwo, flags);
        dest.writeParcelable(this.susImg, flags);
        dest.writeParcelable(this.susImgData, flags);
    }

    public PopularizeMiddleInfo() {
    }

    protected PopularizeMiddleInfo(Parcel in) {
        this.leftOneUp = in.readParcelable(PopularizeContentCard.class.getClassLoader());
        this.leftOneDown = in.readParcelable(PopularizeContentCard.class.getClassLoader());
        this.rightOne = in.readParcelable(PopularizeContentRightOne.class.getClassLoader());
        // PopularizeMiddleInfo.PopularizeContentCard.CREATOR is the same field as
        // PopularizeContentCard.CREATOR. A typed list needs this creator because the elements were
        // written without class names.
        this.leftTwo = in.createTypedArrayList(PopularizeMiddleInfo.PopularizeContentCard.CREATOR);
        this.rightTwo = in.readParcelable(PopularizeContentCard.class.getClassLoader());
        this.susImg = in.readParcelable(ImageInfo.class.getClassLoader());
        this.susImgData = in.readParcelable(SusImgData.class.getClassLoader());
    }
}

/*
 * Gson-mapped holder for a chat push payload: one string plus a list of message entries, each read
 * from the JSON keys named in its annotations. Both classes base equals and hashCode on all their
 * fields through Guava's null-tolerant helpers. Two instances are equal when every field matches,
 * with two nulls counting as a match. List equality goes element by element through
 * ReceivedMsg.equals.
 */
package com.lanridex.android.module.push;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushChatInfo {

  @SerializedName("ac")
  public String ac;
  @SerializedName("list")
  public List<ReceivedMsg> list;

  @Override
  public int hashCode() {
    return Objects.hashCode(ac, list);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PushChatInfo)) return false;
    PushChatInfo otherObj = (PushChatInfo) obj;
    return Objects.equal(this.ac, otherObj.ac)
        && Objects.equal(this.list, otherObj.list);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("PushChatInfo").add("ac", ac)
        .add("list", list)
        .toString();
  }

  /**
   * This is an inner (non-static) class, so creating one in code needs an enclosing PushChatInfo
   * instance.
   */
  public class ReceivedMsg {

    @SerializedName("fu")
    public String fu;
    @SerializedName("tu")
    public String tu;

    @Override
    public int hashCode() {
      return Objects.hashCode(fu, tu);
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) return true;
      if (!(obj instanceof ReceivedMsg)) return false;
      ReceivedMsg otherObj = (ReceivedMsg) obj;
      return Objects.equal(this.fu, otherObj.fu)
          && Objects.equal(this.tu, otherObj.tu);
    }

    @Override
    public String toString() {
      return MoreObjects.toStringHelper("ReceivedMsg").add("fu", fu)
          .add("tu", tu)
          .toString();
    }
  }
}

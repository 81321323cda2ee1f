/* Stand-in for DanmakuFlameMaster (master.flame.danmaku), which no registry serves and which draws through native code: the danmaku view's interface. */
package master.flame.danmaku.controller;

public interface IDanmakuView {
    void setVisibility(int visibility);
}

package app.presenter;

/**
 * 持有 ResourceAllocationPresenter 的页面
 */
public interface HostActivity {
}

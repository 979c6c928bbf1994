package app.ad;

/** An error the Baidu adapter reports to the mediation: its code and a detail code. */
public final class ErrorResult {
    public final int code;
    public final int detail;

    public ErrorResult(int code, int detail) {
        this.code = code;
        this.detail = detail;
    }
}

/*
 * Plain holder for one row: a name, four result strings and an image URL.
 */
package app.results.ui;

public final class ResultItem {
    public String morningResult;
    public String eveningResult;
    public String noonResult;
    public String bumperResult;
    public String name;
    public String imageUrl;

    public ResultItem() {
    }

    public ResultItem(String name, String morningResult, String noonResult, String eveningResult, String bumperResult) {
        this.morningResult = morningResult;
        this.eveningResult = eveningResult;
        this.noonResult = noonResult;
        this.bumperResult = bumperResult;
        // name must be non-null since trim is called on it, and blank names become No Name; the
        // four results are stored as given, and ResultsAdapter calls equals on them, so they must
        // be non-null too.
        this.name = name.trim().equals("") ? "No Name" : name;
        this.imageUrl = "1";
    }
}

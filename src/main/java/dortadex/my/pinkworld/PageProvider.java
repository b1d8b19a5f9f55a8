package dortadex.my.pinkworld;

/**
 * Supplies the page count and fills a page on request, by number and pixel size.
 */
public interface PageProvider
{
    public int getPageCount();

    /**
     * Called when page contents are requested to be loaded to provided page object.
     */
    public void fillPage(Page page, int pageWidth, int pageHeight, int pageNumber);
}

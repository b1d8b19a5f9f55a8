/*
 * Plain holder that pairs a row index with a column index.
 */
package dortadex.my.pinkworld;

class GridCell {
    int row;
    int column;
}

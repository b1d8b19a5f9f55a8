/*
 * Declares a class with no fields or methods, so its instances carry no state.
 */
package dortadex.my.pinkworld;

class EmptyHolder
{
}

package dortadex.my.pinkworld;

/**
 * A sprite of ClockWallpaperEngine: a position and the pixels it moves per update, held as
 * Butterfly holds them.
 */
class Sprite4 extends Butterfly {
}

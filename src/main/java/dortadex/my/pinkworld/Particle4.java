package dortadex.my.pinkworld;

/**
 * A particle slot of ClockWallpaperEngine: a Particle that also records the side it enters from.
 */
class Particle4 extends Particle {
	int side;
}

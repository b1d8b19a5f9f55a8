/*
 * Particle with a position, speed, kind and active flag. set places it at (x,y), inactive, with a
 * speed in [0.005, 0.015) and a kind of 0, 1 or 2.
 */
package dortadex.my.pinkworld;

import java.util.Random;

public class Particle2 {

  float posX, posY;

  float speed;

  int kind;

  boolean active = false;

  Random random = new Random();

  void set(float x, float y){
    this.posX = x;
    this.posY = y;
    this.speed = Math.abs(random.nextFloat()%0.01f)+0.005f;
    this.active = false;
    this.kind = Math.abs(random.nextInt()%3);
  }
}

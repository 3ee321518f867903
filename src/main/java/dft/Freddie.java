/*
 * A Robocode robot that spins its radar until it sees an enemy, then circles it in bursts that may
 * reverse direction, and fires near the enemy's bearing with power set to the enemy's energy.
 */
package dft;

import robocode.AdvancedRobot;
import robocode.HitByBulletEvent;
import robocode.HitWallEvent;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Freddie extends AdvancedRobot {

	public void run() {
		while (true)
			turnRadarRightRadians(1);
	}

	static double value;
	static double timer;
	static int dir = 1000;
	static int moveType = 1;
	static int bias = 500;

	public void onScannedRobot(final ScannedRobotEvent e) {
		setTurnRightRadians(e.getBearingRadians() + (Math.PI / 2) - (dir * .00035));
		bias += moveType;
		// Each scan takes 0.1 off the timer, so a new move of dir times moveType is issued about
		// every eight scans.
		if ((timer -= 0.1) <= 0.2) {
			setAhead(dir *= moveType);
			timer = 1;
		}
		// a small drop in enemy energy since the last scan means it fired
		if ((value -= e.getEnergy()) <= 3 && value > 0) {
			timer = .92 + .2 * (value - .1);
		}
		value = e.getBearingRadians() + getHeadingRadians();
		// Scaling by the tangent makes the radar overshoot, so it keeps sweeping across the enemy.
		setTurnRadarRightRadians(Math.tan(value - getRadarHeadingRadians()) * 3);
		setTurnGunRightRadians(Utils.normalRelativeAngle(value - getGunHeadingRadians() + (Math.random() - .5)));
		value = e.getEnergy();
		setFire(value);
	}

	public void onHitWall(final HitWallEvent e) {
		setAhead(dir = -dir);
	}

	public void onHitByBullet(final HitByBulletEvent e) {
		moveType = -1;
		// This keeps the direction with a chance of bias out of 1000, and bias drifts by moveType
		// on every scan.
		if (Math.random() * 1000 < bias) {
			moveType = 1;
		}
	}
}

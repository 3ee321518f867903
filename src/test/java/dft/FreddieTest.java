/*
 * Runs one three-round battle of the robot against a copy of itself before any test, recording
 * each robot's results and whether the first robot ever moved forward or backward; both tests read
 * these static values.
 */
package dft;

import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.BeforeClass;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.BattleSpecification;
import robocode.control.BattlefieldSpecification;
import robocode.control.RobocodeEngine;
import robocode.control.events.BattleAdaptor;
import robocode.control.events.BattleCompletedEvent;
import robocode.control.events.TurnEndedEvent;

public class FreddieTest {

	static BattleResults[] results;
	/**
	 * These flags only ever turn on, across every turn of every round.
	 */
	static boolean ahead, back;

	@BeforeClass
	public static void battle() {
		RobocodeEngine engine = new RobocodeEngine(new File("target"));
		engine.addBattleListener(new BattleAdaptor() {
			public void onTurnEnded(final TurnEndedEvent e) {
				double v = e.getTurnSnapshot().getRobots()[0].getVelocity();
				ahead |= v > 0;
				back |= v < 0;
			}

			public void onBattleCompleted(final BattleCompletedEvent e) {
				results = e.getIndexedResults();
			}
		});
		// Passing true waits for the battle to finish, so results is set before the tests read it.
		engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(), engine.getLocalRepository("dft.Freddie*,dft.Freddie*")), true);
		engine.close();
	}

	@Test
	public void fight() {
		// Indexed results follow robot order, so each copy must have hit the other.
		assertTrue(results[0].getBulletDamage() > 0 && results[1].getBulletDamage() > 0);
	}

	@Test
	public void moveAndDodge() {
		assertTrue(ahead && back);
	}
}

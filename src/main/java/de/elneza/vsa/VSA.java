package de.elneza.vsa;

import javax.swing.SwingUtilities;

/**
 * Hauptklasse für die VSA: Enthält die main(String[])-Methode, welche
 * aufgerufen wird.
 */
public class VSA
{
	public static void main(String[] args)
	{
		// The window is created on the Swing event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(() ->
		{
			Messen messen = new Messen();
			messen.setVisible(true);
		});

	}

}

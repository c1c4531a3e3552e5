package de.elneza.vsa;

import java.awt.Color;

/**
 * Ein Punkt des Graphen mit seiner Farbe
 * 
 */
public class MyPoint
{
	/**
	 * x-Koordinate
	 */
	private int		x;

	/**
	 * y-Koordinate
	 */
	private int		y;

	/**
	 * Farbe
	 */
	private Color	c;

	/**
	 * Konstruktor
	 * 
	 * @param pX x-Koordinate
	 * @param pY y-Koordinate
	 * @param pC Farbe
	 */
	public MyPoint( int pX, int pY, Color pC )
	{
		// Coordinates are stored without checks, so negative values pass through; the color is
		// kept as given, null included.
		this.x = pX;
		this.y = pY;
		this.c = pC;
	}

	/**
	 * Gibt die x-Koordinate zurueck
	 * 
	 * @return x-Koordinate
	 */
	public int getX()
	{
		return x;
	}

	/**
	 * Gibt die y-Koordinate zurueck
	 * 
	 * @return y-Koordinate
	 */
	public int getY()
	{
		return y;
	}

	/**
	 * Gibt die Farbe zurueck
	 * 
	 * @return Farbe
	 */
	public Color getC()
	{
		return c;
	}
}

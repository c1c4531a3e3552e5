package de.elneza.vsa;

import java.awt.Color;
import java.awt.Graphics;
import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Zeichnet Messwerte in einem Koordinatensystem
 * 
 */
public class DrawPanel
		extends JPanel
{
	/**
	 * Liste von MyPoints
	 */
	private ArrayList<MyPoint>	l;

	/**
	 * Zoomfaktor
	 */
	private double				zoom				= 1.0;

	/**
	 * Konstruktor
	 */
	public DrawPanel()
	{
		l = new ArrayList<MyPoint>();
		// The first point sits at the origin, so the first real measurement is drawn as a line
		// from the corner.
		l.add( new MyPoint( 0, 0, Color.WHITE ) ); // Startpunkt im Ursprung

	}

	/**
	 * Fuegt einen Punkt hinzu
	 * 
	 * @param p MyPoint
	 */
	public void add( MyPoint p )
	{
		l.add( p );
		repaint();
	}

	/**
	 * Loescht alle grafischen Elemente
	 */
	public void erase()
	{
		l = new ArrayList<MyPoint>();
		l.add( new MyPoint( 0, 0, Color.WHITE ) ); // Startpunkt im Ursprung

		repaint();
	}

	/**
	 * Setzt Zoomfaktor
	 * 
	 * @param pZoom Zoom
	 */
	public void setZoom( double pZoom )
	{
		// Does not repaint, so the new zoom shows only at the next add, erase or repaint.
		this.zoom = pZoom;
	}

	/**
	 * Zeichnet die hinzugefuegten MyPoints im Koordinatensystem
	 */
	@Override
	public void paintComponent( Graphics g )
	{
		super.paintComponent( g );

		// Fuellt den Hintergrund mit Weiss
		g.setColor( Color.WHITE );
		g.fillRect( 0, 0, getWidth(), getHeight() );

		// Zeichnet den Aufbau des Koordinatensystems
		g.setColor( Color.BLACK );
		g.drawString( "Zeit", 10, 20 );
		g.drawString( "n", getWidth() - 20, getHeight() - 15 );
		g.drawString( "Zoom: " + zoom, getWidth() - 80, 20 );

		// Keine Punkte vorhanden
		if ( l == null || l.isEmpty() )
			return;

		// Starts at 1 because each segment joins point i - 1 to point i; the color comes from the
		// later point.
		for ( int i = 1; i < l.size(); i++ )
		{
			g.setColor( l.get( i ).getC() );
			// Y is flipped because screen y grows downward; a value of 10 at zoom 1.0 draws 20
			// pixels above the bottom edge.
			g.drawLine( l.get( i - 1 ).getX(), getHeight() - (int) ( l.get( i - 1 ).getY() * zoom * 2 ), l.get( i ).getX(), getHeight() - (int) ( l.get( i ).getY() * zoom * 2 ) );
		}
	}
}

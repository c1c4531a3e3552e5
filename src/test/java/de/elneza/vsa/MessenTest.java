/*
 * Drives the Messen window as VSA.main starts it through its buttons, text fields, slider and text
 * area, and checks what each run prints or draws. Every test starts the program afresh in starte
 * and disposes of all windows in schliesse. Helpers find components by walking the window's
 * component tree and then that of any showing dialog. Clicks and field changes run on the event
 * dispatch thread via invokeAndWait. klicke then joins the thread a click started, so output is
 * read only after the run has ended.
 */
package de.elneza.vsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Testet die Aufgaben des Fensters Messen, wie VSA es startet, ueber seine eigenen Knoepfe und
 * Felder.
 */
public class MessenTest
{
	/**
	 * Input for the given-numbers option, with a negative number, a zero and a duplicate 13;
	 * SORTIERT is the same list in ascending order, as the tests expect it printed.
	 */
	private static final String	ZAHLEN		= "42 -7 13 0 13 5";

	private static final String	SORTIERT	= "-7 0 5 13 13 42";

	/**
	 * Button texts of the four algorithms each option is run with; Counting is clicked only in the
	 * last test, after the dialog has appeared.
	 */
	private static final String[]	ALGORITHMEN	= { "Bubble", "Selection", "Insertion", "Quick" };

	/**
	 * Set by starte once a showing Messen frame is found; null until then.
	 */
	private Messen				fenster;

	/**
	 * Startet das Programm ueber VSA.main und wartet auf sein Fenster
	 */
	@Before
	public void starte() throws Exception
	{
		// The window may show only after main returns, so the loop polls the frame list on the
		// event dispatch thread for up to ten seconds, pausing 50 ms between polls.
		VSA.main( new String[ 0 ] );
		long ende = System.currentTimeMillis() + 10_000;
		while ( fenster == null && System.currentTimeMillis() < ende )
		{
			SwingUtilities.invokeAndWait( () -> {
				for ( Frame f : Frame.getFrames() )
					if ( f instanceof Messen && f.isShowing() )
						fenster = (Messen) f;
			} );
			Thread.sleep( 50 );
		}
		assertNotNull( "Fenster erscheint nicht", fenster );
	}

	/**
	 * Schliesst alle Fenster mit dispose(), da EXIT_ON_CLOSE die JVM beenden wuerde
	 */
	@After
	public void schliesse() throws Exception
	{
		// Dialogs are disposed too, so a dialog opened in one test cannot turn up in alle() of the
		// next.
		SwingUtilities.invokeAndWait( () -> {
			for ( Window w : Window.getWindows() )
				w.dispose();
		} );
	}

	@Test
	public void startZeigtFenster()
	{
		assertEquals( "Analyse von Sortierverfahren", fenster.getTitle() );
		assertTrue( fenster.isShowing() );
	}

	@Test
	public void zufallszahlenMitZeitmessung() throws Exception
	{
		klicke( "Zufallszahlen mit Zeitmessung" );
		setzeText( "( n= ", "2000" );
		for ( String algorithmus : ALGORITHMEN )
		{
			klicke( algorithmus );
			// The whole text must match, so the area holds only the latest run: a line of eight
			// dots, the count, the interval [0 .. n] and any duration in ms, eight dots again,
			// then blank lines.
			assertTrue( algorithmus + ": " + text(), text().matches( "(?s)\\.{8}\n2000 Zufallszahlen aus dem Intervall \\[0 \\.\\. 2000\\] - Dauer: \\d+ ms\n\\.{8}\n\n\n" ) );
		}
	}

	@Test
	public void zehnZufallszahlenSortieren() throws Exception
	{
		// n is not set here; the first non-blank line must hold 10 numbers and the last must equal
		// them sorted, e.g. "3 1 2" against "1 2 3".
		klicke( "10 Zufallszahlen sortieren" );
		for ( String algorithmus : ALGORITHMEN )
		{
			klicke( algorithmus );
			List<String> zeilen = zeilen();
			int[] vorher = zahlen( zeilen.get( 0 ) );
			int[] nachher = zahlen( zeilen.get( zeilen.size() - 1 ) );
			assertEquals( algorithmus, 10, vorher.length );
			Arrays.sort( vorher );
			assertEquals( algorithmus, Arrays.toString( vorher ), Arrays.toString( nachher ) );
		}
	}

	@Test
	public void vorgegebeneZahlenSortieren() throws Exception
	{
		klicke( "Vorgegebene Zahlen sortieren: " );
		setzeText( "Vorgegebene Zahlen sortieren: ", ZAHLEN );
		for ( String algorithmus : ALGORITHMEN )
		{
			klicke( algorithmus );
			List<String> zeilen = zeilen();
			// The input is echoed unchanged as the first non-blank line and the result is the
			// last.
			assertEquals( algorithmus, ZAHLEN, zeilen.get( 0 ) );
			assertEquals( algorithmus, SORTIERT, zeilen.get( zeilen.size() - 1 ) );
		}
	}

	@Test
	public void grafikZeichnetZoomtUndLoescht() throws Exception
	{
		klicke( "Mehrere Zeitmessungen starten" );
		setzeText( "( Obergrenze= ", "3000" );
		klicke( "Selection" );
		// Row of the topmost blue pixel; a smaller value means higher on screen.
		int hoehe = obersteZeile( Color.BLUE );
		assertTrue( "keine blaue Linie", hoehe >= 0 );

		JSlider zoom = finde( JSlider.class::isInstance );
		// After zooming, the line must be drawn higher, that is at a smaller y.
		SwingUtilities.invokeAndWait( () -> zoom.setValue( 100 ) );
		assertTrue( "Zoom hebt die Linie nicht an", obersteZeile( Color.BLUE ) < hoehe );

		klicke( "X" );
		// After "X" no blue pixel may remain, which obersteZeile reports as -1.
		assertEquals( -1, obersteZeile( Color.BLUE ) );
	}

	@Test
	public void leereObergrenzeLaeuftUndStoppt() throws Exception
	{
		klicke( "Mehrere Zeitmessungen starten" );
		setzeText( "( Obergrenze= ", "" );
		// starteThread does not wait, so the series keeps running while the test checks that it is
		// still alive after three seconds.
		Thread serie = starteThread( "Selection" );
		// Mit Schrittweite 30 dauert die Serie Minuten, mit 1 oder 0 ist sie nach einer Sekunde fertig
		Thread.sleep( 3_000 );
		assertTrue( "Serie endet zu frueh", serie.isAlive() );
		// " X " with spaces is a different button from "X"; it must end the series within the 20 s
		// join.
		klicke( " X " );
		serie.join( 20_000 );
		assertFalse( "Serie laeuft nach X weiter", serie.isAlive() );
	}

	@Test
	public void countingNachAllenSechzehnLaeufen() throws Exception
	{
		// Small n and upper bound keep the sixteen runs short.
		setzeText( "( n= ", "100" );
		setzeText( "( Obergrenze= ", "1000" );
		String[] optionen = { "Zufallszahlen mit Zeitmessung", "Mehrere Zeitmessungen starten", "10 Zufallszahlen sortieren", "Vorgegebene Zahlen sortieren: " };
		for ( String option : optionen )
		{
			// The dialog must not appear before all 4 options × 4 algorithms have run.
			assertFalse( option, dialogSichtbar() );
			klicke( option );
			for ( String algorithmus : ALGORITHMEN )
				klicke( algorithmus );
		}
		assertTrue( "Dialog Easter Egg fehlt", dialogSichtbar() );

		// The last option clicked was the given-numbers one, so Counting sorts ZAHLEN.
		setzeText( "Vorgegebene Zahlen sortieren: ", ZAHLEN );
		klicke( "Counting" );
		List<String> zeilen = zeilen();
		assertEquals( SORTIERT, zeilen.get( zeilen.size() - 1 ) );
	}

	private boolean dialogSichtbar()
	{
		for ( Window w : Window.getWindows() )
			if ( w instanceof JDialog && "Easter Egg".equals( ( (JDialog) w ).getTitle() ) && w.isShowing() )
				return true;
		return false;
	}

	/**
	 * Klickt den Knopf mit dem Text und wartet, bis der gestartete Sortierlauf fertig ist
	 */
	private void klicke( String knopf ) throws Exception
	{
		// With no new thread found the method returns at once; after 120 s it returns even if the
		// run is still going.
		Thread lauf = starteThread( knopf );
		if ( lauf != null )
			lauf.join( 120_000 );
	}

	/**
	 * Klickt den Knopf mit dem Text und gibt den Thread zurueck, den der Klick gestartet hat
	 */
	private Thread starteThread( String knopf ) throws Exception
	{
		AbstractButton b = finde( c -> c instanceof AbstractButton && knopf.equals( ( (AbstractButton) c ).getText() ) );
		// Snapshot of live threads; after the click, the first new thread with the default
		// "Thread-" name is taken as the run. Null if the run had already ended before the second
		// snapshot.
		Set<Thread> vorher = Thread.getAllStackTraces().keySet();
		SwingUtilities.invokeAndWait( b::doClick );
		for ( Thread t : Thread.getAllStackTraces().keySet() )
			if ( !vorher.contains( t ) && t.getName().startsWith( "Thread-" ) )
				return t;
		return null;
	}

	/**
	 * Setzt das Textfeld, das im Fenster hinter der Komponente mit dem Text folgt
	 */
	private void setzeText( String davor, String wert ) throws Exception
	{
		// Every matching button or label gets its next sibling set, which must be a JTextField or
		// a ClassCastException follows.
		SwingUtilities.invokeAndWait( () -> {
			for ( Component c : alle() )
				if ( c instanceof AbstractButton && davor.equals( ( (AbstractButton) c ).getText() )
						|| c instanceof JLabel && davor.equals( ( (JLabel) c ).getText() ) )
				{
					Container p = c.getParent();
					( (JTextField) p.getComponent( Arrays.asList( p.getComponents() ).indexOf( c ) + 1 ) ).setText( wert );
				}
		} );
	}

	private String text() throws Exception
	{
		JTextArea jta = finde( JTextArea.class::isInstance );
		AtomicReference<String> s = new AtomicReference<>();
		SwingUtilities.invokeAndWait( () -> s.set( jta.getText() ) );
		return s.get();
	}

	/**
	 * Nicht leere Zeilen des Textfelds, ohne Leerzeichen am Ende
	 */
	private List<String> zeilen() throws Exception
	{
		List<String> z = new ArrayList<>();
		// strip also removes leading blanks, not only trailing ones.
		for ( String zeile : text().split( "\n" ) )
			if ( !zeile.isBlank() )
				z.add( zeile.strip() );
		return z;
	}

	private static int[] zahlen( String zeile )
	{
		// "-7 0 5" gives [-7, 0, 5]; two spaces in a row yield an empty token and a
		// NumberFormatException.
		return Arrays.stream( zeile.split( " " ) ).mapToInt( Integer::parseInt ).toArray();
	}

	/**
	 * Zeichnet den Graphen in ein Bild und gibt die oberste Zeile mit der Farbe zurueck, -1 ohne
	 */
	private int obersteZeile( Color farbe ) throws Exception
	{
		DrawPanel graph = finde( DrawPanel.class::isInstance );
		AtomicReference<BufferedImage> bild = new AtomicReference<>();
		SwingUtilities.invokeAndWait( () -> {
			// Paints off screen into an image the size of the panel, on the event dispatch thread.
			BufferedImage b = new BufferedImage( graph.getWidth(), graph.getHeight(), BufferedImage.TYPE_INT_RGB );
			graph.paint( b.getGraphics() );
			bild.set( b );
		} );
		// Scans from the top row down, so the first hit is the topmost row.
		for ( int y = 0; y < bild.get().getHeight(); y++ )
			for ( int x = 0; x < bild.get().getWidth(); x++ )
				if ( bild.get().getRGB( x, y ) == farbe.getRGB() )
					return y;
		return -1;
	}

	/**
	 * The cast is unchecked: a caller whose target type does not fit the predicate gets a
	 * ClassCastException at the assignment.
	 */
	@SuppressWarnings( "unchecked" )
	private <T> T finde( Predicate<Component> passt )
	{
		for ( Component c : alle() )
			if ( passt.test( c ) )
				return (T) c;
		throw new AssertionError( "Komponente fehlt" );
	}

	/**
	 * Alle Komponenten des Fensters, dann die der sichtbaren Dialoge
	 */
	private List<Component> alle()
	{
		List<Component> liste = new ArrayList<>();
		// The window comes first, so finde prefers its components over those of dialogs.
		sammle( fenster, liste );
		for ( Window w : Window.getWindows() )
			if ( w instanceof JDialog && w.isShowing() )
				sammle( w, liste );
		return liste;
	}

	private static void sammle( Component c, List<Component> liste )
	{
		// Parents are added before their children, giving a depth-first preorder.
		liste.add( c );
		if ( c instanceof Container )
			for ( Component k : ( (Container) c ).getComponents() )
				sammle( k, liste );
	}
}

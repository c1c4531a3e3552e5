package de.elneza.vsa;

import java.util.Random;

/**
 * Sorts reihung in place; the array passed in is changed, not copied.
 */
public class BubbleSort
{
	private Messen messen;

	private int[] reihung;

	private int mode = 0; // 1 = ohne Ausgabe

	/**
	 * Konstruktor
	 */
	public BubbleSort()
	{

	}

	/**
	 * Konstruktor mit Array
	 * 
	 * @param pReihung Reihung
	 */
	public BubbleSort(int[] pReihung)
	{
		reihung = pReihung;
	}

	/**
	 * Setzt Modus: 0 = Sortieren mit Ausgabe, 1 = sortieren ohne Ausgabe
	 * 
	 * @param pMode Sortiermodus
	 */
	public void setMode( int pMode )
	{
		this.mode = pMode;
	}

	/**
	 * Gibt Modus zurueck
	 * 
	 * @return Sortiermodus
	 */
	public int getMode()
	{
		return mode;
	}

	public void setArray( int[] pReihung )
	{
		this.reihung = pReihung;
	}

	/**
	 * Gibt Array zurueck
	 * 
	 * @return Array
	 */
	public int[] getArray()
	{
		return reihung;
	}

	/**
	 * Generiert ein Array mit der uebergebenen Laenge
	 * 
	 * @param length Laenge des Arrays
	 */
	public void genArray( int length )
	{
		// Values lie in 0 to length - 1; length 0 gives an empty array, and a negative length
		// throws.
		Random r = new Random();
		reihung = new int[ length ];

		for ( int i = 0; i < length; i++ )
			reihung[ i ] = r.nextInt( length ); // 0 bis Laenge - 1
	}

	/**
	 * Gibt das Array aus
	 */
	public void printArray()
	{
		for ( int i = 0; i < reihung.length; i++ )
		{
			messen.print( reihung[ i ] + " " );
		}
		messen.println();
	}

	/**
	 * Tauscht zwei Elemente der Reihung
	 * 
	 * @param a Index des ersten Elements
	 * @param b Index des zweiten Elements
	 */
	private void tausche( int a, int b )
	{
		int tmp = reihung[ a ];
		reihung[ a ] = reihung[ b ];
		reihung[ b ] = tmp;
	}

	/**
	 * Sortiert das Array in this.reihung
	 */
	public void sort()
	{
		// Makes reihung.length passes with no early exit, so the swap count grows with the input
		// even when it is already sorted.
		for ( int d = 0; d < reihung.length; d++ )
			for ( int i = 0; i < reihung.length - 1; i++ ) // - 1 wegen i + 1
			{
				if ( reihung[ i ] > reihung[ i + 1 ] ) // Vergleiche reihung[ i ] mit reihung[ i + 1 ]
				{
					// Only swaps on strictly greater, so equal values keep their order; a stable
					// sort.
					tausche( i, i + 1 );
					// Prints after every swap, so mode 0 needs setGUI first or printArray fails on
					// a null messen.
					if ( this.mode != 1 )
						printArray();
				}
			}
	}

	/**
	 * Setzt Messen
	 * 
	 * @param pMessen Messen
	 */
	public void setGUI( Messen pMessen )
	{
		this.messen = pMessen;
	}
}

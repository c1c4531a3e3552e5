package de.elneza.vsa;

import java.util.Random;

public class InsertionSort
{
	private Messen messen;

	private int[] reihung;

	private int mode = 0; // 1 = ohne Ausgabe

	/**
	 * Konstruktor
	 */
	public InsertionSort()
	{
		
	}

	/**
	 * Konstruktor mit Array
	 * 
	 * @param pReihung Reihung
	 */
	public InsertionSort( int[] pReihung )
	{
		this.reihung = pReihung;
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
	 * Sortiert das Array in this.reihung
	 */
	public void sort()
	{
		int einzuSortWert;
		int j;

		// Everything before index d is already sorted; d starts at 1 because a single element is
		// sorted.
		for ( int d = 1; d < reihung.length; d++ )
		{
			einzuSortWert = reihung[ d ];
			j = d;
			
			// Shifts only strictly greater values right, so equal values keep their order.
			while ( j > 0 && reihung[ j - 1 ] > einzuSortWert )
			{
				reihung[ j ] = reihung[ j - 1 ];
				j--;
			}
			// j is the gap left by the shifting, where the held value belongs.
			reihung[ j ] = einzuSortWert;
			
			// Prints once per inserted element, needing setGUI in mode 0.
			if ( this.mode != 1 )
				printArray();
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

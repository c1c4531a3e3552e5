/*
 * Runs each of the five sort classes in mode 1 on several arrays and checks that getArray returns
 * the same elements as Arrays.sort produces.
 */
package de.elneza.vsa;

import static org.junit.Assert.assertArrayEquals;

import java.util.Arrays;
import java.util.function.UnaryOperator;

import org.junit.Test;

/**
 * Testet die fuenf Sortierverfahren im Modus 1 (ohne Ausgabe)
 */
public class SortierverfahrenTest
{
	@Test
	public void alleVerfahrenSortierenAufsteigend()
	{
		UnaryOperator<int[]> bubble = a -> { BubbleSort s = new BubbleSort( a ); s.setMode( 1 ); s.sort(); return s.getArray(); };
		UnaryOperator<int[]> selection = a -> { SelectionSort s = new SelectionSort( a ); s.setMode( 1 ); s.sort(); return s.getArray(); };
		UnaryOperator<int[]> insertion = a -> { InsertionSort s = new InsertionSort( a ); s.setMode( 1 ); s.sort(); return s.getArray(); };
		UnaryOperator<int[]> quick = a -> { QuickSort s = new QuickSort( a ); s.setMode( 1 ); s.sort(); return s.getArray(); };
		UnaryOperator<int[]> counting = a -> { CountingSort s = new CountingSort( a ); s.setMode( 1 ); s.sort(); return s.getArray(); };

		// Duplicates with negatives, already sorted, reverse sorted and empty input.
		int[][] eingaben = { { 5, -3, 0, 5, 12, -3, 1, 0 }, { -2, 1, 4, 9 }, { 9, 4, 1, -2 }, {} };
		for ( UnaryOperator<int[]> verfahren : Arrays.asList( bubble, selection, insertion, quick, counting ) )
			for ( int[] eingabe : eingaben )
			{
				// Each call gets its own clone, so a sort that works in place cannot change the
				// input used for the next class.
				int[] erwartet = eingabe.clone();
				Arrays.sort( erwartet );
				// The message is the input, so a failure shows which array broke.
				assertArrayEquals( Arrays.toString( eingabe ), erwartet, verfahren.apply( eingabe.clone() ) );
			}
	}
}

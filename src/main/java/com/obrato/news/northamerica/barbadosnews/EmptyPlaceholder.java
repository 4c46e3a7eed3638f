package com.obrato.news.northamerica.barbadosnews;

/**
 * The Class EmptyPlaceholder.
 */
class EmptyPlaceholder {
}

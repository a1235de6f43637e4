package com.lorvelix.core.data;

import java.util.concurrent.Callable;

/**
 * Inserts one card between db.c() and db.g().
 */
class CardDao_Impl$7 implements Callable<Long> {
  public final CardDao_Impl dao;
  public final Card card;

  public CardDao_Impl$7(CardDao_Impl dao, Card card) {
    this.dao = dao;
    this.card = card;
  }

  public Long call() throws Exception {
    this.dao.__db.c();

    Long id;
    try {
      id = this.dao.__insertionAdapterOfCard.g(this.card);
      this.dao.__db.q();
    } finally {
      // In finally so db.g() runs whether or not the insert throws.
      this.dao.__db.g();
    }

    return id;
  }
}

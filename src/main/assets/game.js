// Four in a row on a size x size board. A board is an array of size*size cells, each '', 'X' or 'O',
// in reading order. The rules below do not touch the page, so they run without a browser too.

// Every line of four cells: across, down and on both diagonals.
function lines(size) {
  var all = [], dirs = [[0, 1], [1, 0], [1, 1], [1, -1]];
  for (var r = 0; r < size; r++)
    for (var c = 0; c < size; c++)
      for (var d = 0; d < 4; d++) {
        var er = r + 3 * dirs[d][0], ec = c + 3 * dirs[d][1];
        if (er >= size || ec < 0 || ec >= size) continue;
        var line = [];
        for (var k = 0; k < 4; k++) line.push((r + k * dirs[d][0]) * size + c + k * dirs[d][1]);
        all.push(line);
      }
  return all;
}

// 'X' or 'O' for four in a line, 'draw' for a full board without one, else null.
function winner(board, size) {
  var all = lines(size);
  for (var i = 0; i < all.length; i++) {
    var m = board[all[i][0]];
    if (m && m == board[all[i][1]] && m == board[all[i][2]] && m == board[all[i][3]]) return m;
  }
  return board.indexOf('') < 0 ? 'draw' : null;
}

// The free cell where mark gets four, or -1.
function winningCell(board, size, mark) {
  for (var i = 0; i < board.length; i++) {
    if (board[i]) continue;
    board[i] = mark;
    var won = winner(board, size) == mark;
    board[i] = '';
    if (won) return i;
  }
  return -1;
}

// The phone (O): its own four, else block X's four, else the free cell with the highest score,
// where each line through it holding no X adds 1 plus its O; ties go to the first cell.
function phoneMove(board, size) {
  var cell = winningCell(board, size, 'O');
  if (cell < 0) cell = winningCell(board, size, 'X');
  if (cell >= 0) return cell;
  var all = lines(size), best = -1;
  for (var i = 0; i < board.length; i++) {
    if (board[i]) continue;
    var score = 0;
    for (var l = 0; l < all.length; l++) {
      if (all[l].indexOf(i) < 0) continue;
      var o = 0, x = 0;
      for (var k = 0; k < 4; k++) {
        if (board[all[l][k]] == 'O') o++;
        if (board[all[l][k]] == 'X') x++;
      }
      if (!x) score += 1 + o;
    }
    if (score > best) { best = score; cell = i; }
  }
  return cell;
}

// The page: draws the board and its status line, and handles taps.
function start(size, phone) {
  var board = [], turn = 'X', result = null, cells = [];
  var side = Math.floor(Math.min(window.innerWidth, 600) / size) - 4;
  var table = document.createElement('table'), status = document.createElement('p');
  table.style.borderCollapse = 'collapse';
  status.style.fontSize = '24px';
  for (var r = 0; r < size; r++) {
    var row = table.insertRow(-1);
    for (var c = 0; c < size; c++) {
      var td = row.insertCell(-1);
      td.style.cssText = 'border:2px solid #333;text-align:center;font:bold ' + (side / 2) + 'px sans-serif;width:' + side + 'px;height:' + side + 'px';
      td.onclick = tap(r * size + c);
      board.push('');
      cells.push(td);
    }
  }
  document.body.style.margin = '0';
  document.body.appendChild(table);
  document.body.appendChild(status);
  show();

  function tap(i) {
    return function() {
      if (result || board[i]) return;
      mark(i);
      if (phone && !result) mark(phoneMove(board, size));
      show();
    };
  }
  function mark(i) {
    board[i] = turn;
    cells[i].innerHTML = turn;
    cells[i].style.color = turn == 'X' ? '#c0392b' : '#2161c4';
    turn = turn == 'X' ? 'O' : 'X';
    result = winner(board, size);
  }
  function show() {
    status.innerHTML = result == 'draw' ? 'Draw' : result ? result + ' wins' : turn + ' to move';
  }
}
